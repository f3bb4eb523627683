// Stand-in for the ML Kit log-event source that kind of MultiChannelHandler wraps.
package vision;

public interface SurfaceHandle {
}
