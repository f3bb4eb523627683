// Stand-in for a playback session handle: used only as a lock here.
package recorder;

public final class SessionHandle {
}
