/*
 * Converts a duration given with a unit suffix into seconds. It recognizes s, h, ms and min, and
 * also a bare number with no unit.
 */
package app.codec2;

public abstract class DurationUnits {
    // Converts a value in the given unit to seconds; null for an unknown unit.
    public static Double toSeconds(String unit, double value) {
        // Each case label is the String.hashCode of one unit, and equals checks again to rule out
        // collisions; a null unit throws NullPointerException here.
        switch (unit.hashCode()) {
            case 0:
                if (unit.equals("")) {
                    return Double.valueOf(value);
                }
                break;
            case 115:
                if (unit.equals("s")) {
                    return Double.valueOf(value);
                }
                break;
            case 104:
                if (unit.equals("h")) {
                    return Double.valueOf(value * 3600);
                }
                break;
            // Example: "ms" with 1500 gives 1.5, and "min" with 2.5 gives 150.0.
            case 3494:
                if (unit.equals("ms")) {
                    return Double.valueOf(value / 1000);
                }
                break;
            case 108114:
                if (unit.equals("min")) {
                    return Double.valueOf(value * 60);
                }
                break;
        }
        return null;
    }
}
