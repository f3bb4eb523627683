// Stand-in for CameraX's GroupableFeature: a camera feature a feature group may hold.
package features;

public interface GroupableFeature extends capture.CaptureRequest {
}
