// Stand-in for firebase-components' ComponentContainer (obfuscated z4.r_2): get(Class).
package z4;

public interface r_2 {
    Object b(Class<?> type);
}
