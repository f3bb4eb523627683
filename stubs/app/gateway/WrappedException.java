// Stand-in for CameraX's CameraUnavailableException: a camera could not be reached.
package app.gateway;

public class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
