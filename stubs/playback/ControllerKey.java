// Stand-in for media3's MediaSource.MediaPeriodId: identifies a media period.
package playback;

public final class ControllerKey {
    public final Object periodUid;

    public ControllerKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
