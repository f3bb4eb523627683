// Stand-in for CameraX's CameraState: a state type with an optional error; equal when both match.
package app.gateway;

import java.util.Objects;

public final class PublicCameraState {
    public final PublicCameraStateType type;
    public final CameraError error;

    public PublicCameraState(PublicCameraStateType type, CameraError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PublicCameraState && ((PublicCameraState) o).type == type && Objects.equals(((PublicCameraState) o).error, error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
