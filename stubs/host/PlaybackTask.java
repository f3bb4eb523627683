// Stand-in for the task posted to a player host's handler: runs the release callback.
package host;

public final class PlaybackTask implements Runnable {
    public final PlaybackHost host;
    public final ReleaseCallback callback;
    public final int kind;

    public PlaybackTask(PlaybackHost host, ReleaseCallback callback, int kind) {
        this.host = host;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.run();
    }
}
