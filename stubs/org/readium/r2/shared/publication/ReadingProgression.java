// Stand-in for Readium's ReadingProgression: left-to-right or right-to-left.
package org.readium.r2.shared.publication;

public enum ReadingProgression {
    LTR("ltr"), RTL("rtl");

    public final String value;

    ReadingProgression(String value) {
        this.value = value;
    }

    /** The progression with this JSON value, or null. */
    public static ReadingProgression fromValue(String value) {
        for (ReadingProgression progression : values()) {
            if (progression.value.equals(value)) return progression;
        }
        return null;
    }
}
