// Stand-in for media3's SeekMap.Unseekable: a SeekMap with a fixed duration.
package app.extractor;

public final class FixedSeekState implements SeekState {
    public final long durationUs;

    public FixedSeekState(long durationUs) {
        this.durationUs = durationUs;
    }
}
