// Stand-in for mobile_scanner's MobileScannerStartParameters: what a started camera reports to Dart.
package payload;

public final class ResultPayload {
    public final double width;
    public final double height;
    public final String naturalDeviceOrientation;
    public final boolean handlesCropAndRotation;
    public final int sensorOrientation;
    public final int currentTorchState;
    public final long textureId;
    public final int numberOfCameras;
    public final Integer cameraDirection;

    public ResultPayload(double width, double height, String naturalDeviceOrientation, boolean handlesCropAndRotation, int sensorOrientation, int currentTorchState, long textureId, int numberOfCameras, Integer cameraDirection) {
        this.width = width;
        this.height = height;
        this.naturalDeviceOrientation = naturalDeviceOrientation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.sensorOrientation = sensorOrientation;
        this.currentTorchState = currentTorchState;
        this.textureId = textureId;
        this.numberOfCameras = numberOfCameras;
        this.cameraDirection = cameraDirection;
    }
}
