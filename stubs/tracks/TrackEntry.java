// Stand-in for a managed track: its state and the callback run after the state changes.
package tracks;

public final class TrackEntry {
    public TrackState state;
    public final Runnable callback;

    public TrackEntry(Runnable callback) {
        this.callback = callback;
    }
}
