// Stand-in for CameraX's use-case type lookup: the kind of a use case.
package groups;

import session.UseCaseEntry;

public final class UseCaseKinds {
    private UseCaseKinds() {}

    public static UseCaseKind of(UseCaseEntry useCase) {
        UseCaseKind kind = useCase.getKind();
        return kind != null ? kind : UseCaseKind.UNDEFINED;
    }
}
