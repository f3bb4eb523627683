// Stand-in for Readium's Accessibility.PrimaryAccessMode: the access modes that suffice to read a publication.
package publication;

public enum SufficientAccessMode {
    AUDITORY("auditory"), TACTILE("tactile"), TEXTUAL("textual"), VISUAL("visual");

    public static final Companion Companion = new Companion();

    public final String value;

    SufficientAccessMode(String value) {
        this.value = value;
    }

    /** Lookup by JSON value. */
    public static final class Companion {
        private Companion() {}

        /** The mode with this value, or null. */
        public Object fromValue(Object value) {
            for (SufficientAccessMode mode : values()) {
                if (mode.value.equals(value)) return mode;
            }
            return null;
        }
    }
}
