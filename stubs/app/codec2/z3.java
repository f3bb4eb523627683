// Stand-in for a Preconditions.checkArgument (obfuscated app.codec2.z3.a): throws with the message when the condition is false.
package app.codec2;

public final class z3 {
    private z3() {
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
