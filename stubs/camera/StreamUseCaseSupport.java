// Stand-in for CameraX's StreamUseCaseUtil: the stream-use-case config option.
package camera;

public final class StreamUseCaseSupport {
    public static final cameraconfig.ConfigOption STREAM_USE_CASE_OPTION = new cameraconfig.ConfigOption("camera2.cameraCaptureSession.streamUseCase");

    private StreamUseCaseSupport() {
    }
}
