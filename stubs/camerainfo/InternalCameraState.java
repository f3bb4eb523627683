// Stand-in for the value of a CameraX LiveDataObservable.Result.
package camerainfo;

public interface InternalCameraState {
}
