// Stand-in for media3's SeekMap.Unseekable: a seek map that knows only the duration.
package source;

public final class UnseekableInfo implements MediaPeriodInfo {
    private final long durationUs;

    public UnseekableInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
