// Stand-in for media3's player-control progress poller.
package playback;

import android.os.Handler;

public abstract class ProgressUpdater {
    public player.MediaPlayerImpl player;
    public long lastPosition;
    public Handler handler;

    public abstract void updateProgress();
}
