// Stand-in for media3's ExoPlayerImpl as the progress poller reads it.
package player;

public abstract class MediaPlayerImpl {
    public PlaybackInfo playbackInfo;

    public abstract long currentPosition();

    public abstract void verifyThread();

    public abstract boolean isPlaying();

    public static class PlaybackInfo {
        public int playbackState;
    }
}
