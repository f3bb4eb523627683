// Stand-in for media3's DiscardingTrackOutput: a TrackOutput that drops what it is given.
package app.extractor;

public final class EmptyTrackBuffer implements TrackBuffer {
    public EmptyTrackBuffer() {
    }
}
