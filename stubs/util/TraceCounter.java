// Stand-in for a static trace counter that is read and not used.
package util;

public final class TraceCounter {
    public static int value;
}
