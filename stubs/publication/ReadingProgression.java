// Stand-in name for Readium's ReadingProgression as the manifest parser reads it: wraps the real value.
package publication;

public final class ReadingProgression {
    public static final ReadingProgressionFactory Companion = new ReadingProgressionFactory() {
        @Override
        public Object fromValue(String value) {
            org.readium.r2.shared.publication.ReadingProgression progression =
                    org.readium.r2.shared.publication.ReadingProgression.fromValue(value);
            return progression != null ? new ReadingProgression(progression) : null;
        }
    };

    public final org.readium.r2.shared.publication.ReadingProgression value;

    public ReadingProgression(org.readium.r2.shared.publication.ReadingProgression value) {
        this.value = value;
    }
}
