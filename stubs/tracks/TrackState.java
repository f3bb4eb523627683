// Stand-in for a track's state: the action that starts it, its connection and its key.
package tracks;

import session.ConnectionState;

public final class TrackState {
    public final Runnable action;
    public final ConnectionState connection;
    private final Object key;

    public TrackState(Runnable action, ConnectionState connection, Object key) {
        this.action = action;
        this.connection = connection;
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
