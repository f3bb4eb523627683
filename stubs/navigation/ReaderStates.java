// Stand-in for the EPUB navigator's idle mode constant.
package navigation;

public final class ReaderStates {
    public static final Object Idle = new Object();

    private ReaderStates() {
    }
}
