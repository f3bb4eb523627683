// Stand-in for Readium's Instant as the manifest parser uses it: a point in time.
package href;

public final class Timestamp {
    public final java.time.Instant instant;

    public Timestamp(java.time.Instant instant) {
        this.instant = instant;
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
