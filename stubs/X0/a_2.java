// Stand-in for ExoPlayer's Assertions (obfuscated X0.a_2): c = checkArgument.
package X0;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
