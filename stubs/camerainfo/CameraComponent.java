// Stand-in for CameraX's Quirk: the entries of a Quirks list.
package camerainfo;

public interface CameraComponent {
}
