// Stand-in for a CameraX use case as the feature-group resolver sees it: its kind.
package session;

import groups.UseCaseKind;

public interface UseCaseEntry {
    UseCaseKind getKind();
}
