// Stand-in for firebase-components' ComponentContainer: get(Class).
package app.components;

public interface ComponentSource {
    Object get(Class<?> type);
}
