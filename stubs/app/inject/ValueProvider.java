// Stand-in for firebase-components' Provider.
package app.inject;

public interface ValueProvider {
    Object get();
}
