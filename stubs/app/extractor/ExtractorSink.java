// Stand-in for media3's ExtractorOutput (also called media.OutputTarget): endTracks, seekMap and track.
package app.extractor;

public interface ExtractorSink {
    void release();

    void onStateChanged(SeekState state);

    TrackBuffer createBufferPool(int id, int type);
}
