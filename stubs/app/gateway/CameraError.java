// Stand-in for CameraX's CameraState.StateError: an error code with its cause.
package app.gateway;

import java.util.Objects;

public final class CameraError {
    public final int code;
    public final Throwable cause;

    public CameraError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraError && ((CameraError) o).code == code && Objects.equals(((CameraError) o).cause, cause);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, cause);
    }
}
