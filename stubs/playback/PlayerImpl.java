// Stand-in for media3's ProgressiveMediaPeriod: only the members this code uses; finishing preparation is the real period's.
package playback;

import source.MediaPeriodInfo;

public abstract class PlayerImpl {
    public MediaPeriodInfo seekInfo;
    /** The ICY headers, or null. */
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Callback callback;

    public abstract void finishPrepare();

    public interface Callback {
        void onInfoRefreshed(long durationUs, MediaPeriodInfo info, boolean live);
    }
}
