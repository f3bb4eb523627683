// Stand-in for CameraX's unresolved feature-group result.
package features;

public final class Unresolved implements FeatureResult {
    public static final Unresolved INSTANCE = new Unresolved();

    private Unresolved() {
    }
}
