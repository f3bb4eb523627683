// Stand-in for CameraX's CaptureSession as its configure-error callback reads it.
package camera;

public abstract class CaptureSession {
    public final Object localReadWriteLock = new Object();
    public Processor processor;
    public State state;

    public abstract void reopen();

    public interface Processor {
        void flush();
    }

    /** The session states, in CameraX's order. */
    public enum State {
        UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
    }
}
