// Stand-in for media3's BaseRenderer: its track type.
package player;

public abstract class RendererBase {
    public final int trackType;

    protected RendererBase(int trackType) {
        this.trackType = trackType;
    }
}
