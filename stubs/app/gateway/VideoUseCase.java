// Stand-in for a CameraX use case (VideoUseCase in these files).
package app.gateway;

public abstract class VideoUseCase extends UseCase {
}
