// Stand-in for Kotlin's roundToInt (MathKt) as the FXL gesture code calls it.
package app.codec;

public final class Rounding {
    private Rounding() {
    }

    public static int toInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
