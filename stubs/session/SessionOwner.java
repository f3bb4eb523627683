// Stand-in for the owner a CameraAdapter of kind 28 keeps: this code only stores it.
package session;

public class SessionOwner {
}
