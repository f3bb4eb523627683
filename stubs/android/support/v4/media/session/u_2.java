// Stand-in for a merged class (obfuscated android.support.v4.media.session.u_2): a holder of two values (a, b) in the
// SettingsChannel, SurfaceProcessorNode and CameraX output-size roles; I = the sorted supported output sizes of a config.
package android.support.v4.media.session;

import java.util.List;

public class u_2 {
    public Object a;
    public Object b;
    // In the media-session role d is the posted ScheduledTask that b (a Handler) runs.
    public Object d;

    public u_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public List I(Object useCaseConfig) {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }
}
