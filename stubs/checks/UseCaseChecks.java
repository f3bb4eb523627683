// Stand-in for CameraX's use-case checks.
package checks;

import app.gateway.UseCase;
import app.gateway.VideoUseCase;

public final class UseCaseChecks {
    private UseCaseChecks() {
    }

    public static boolean isVideoCapture(UseCase useCase) {
        return useCase instanceof VideoUseCase;
    }
}
