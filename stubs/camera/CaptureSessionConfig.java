// Stand-in for CameraX's TagBundle (the tags of a capture request): this code only hands it back.
package camera;

public class CaptureSessionConfig {
}
