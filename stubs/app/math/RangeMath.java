// Stand-in for Kotlin's coerceIn (RangesKt) on floats.
package app.math;

public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        // Unlike Kotlin's coerceIn, value 0.0 with max -0.0 gives -0.0 here.
        return value < min ? min : Math.min(value, max);
    }
}
