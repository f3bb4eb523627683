// Stand-in for CameraX's feature-group result "use case not supported": the use case.
package results;

import session.UseCaseEntry;

public final class UnsupportedUseCaseResult {
    public final UseCaseEntry useCase;

    public UnsupportedUseCaseResult(UseCaseEntry useCase) {
        this.useCase = useCase;
    }
}
