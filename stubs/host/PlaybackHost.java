// Stand-in for a player host: its state and the handler its callbacks run on.
package host;

import android.os.Handler;

import recorder.RecorderState;

public final class PlaybackHost {
    public final RecorderState state;
    public final Handler handler;

    public PlaybackHost(RecorderState state, Handler handler) {
        this.state = state;
        this.handler = handler;
    }
}
