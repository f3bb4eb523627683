// Stand-in for media3's unseekable SeekMap: it knows only the duration.
package extractor;

public final class SeekMap {
    public final long durationUs;

    public SeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
