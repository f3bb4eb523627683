// Stand-in for a session observer role of CameraAdapter: no member is called through it.
package session;

public interface SessionObserver {
}
