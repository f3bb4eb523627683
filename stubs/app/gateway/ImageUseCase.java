// Stand-in for a CameraX use case (ImageUseCase in these files).
package app.gateway;

public abstract class ImageUseCase extends UseCase {
}
