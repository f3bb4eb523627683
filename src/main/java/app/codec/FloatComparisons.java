/*
 * Treats two floats as equal when identical or under 0.001 apart.
 */
package app.codec;

public abstract class FloatComparisons {
    public static boolean almostEqual(float a, float b) {
        if (a == b) {
            return true;
        }
        return Math.abs(a - b) < 1.0E-3f;
    }
}
