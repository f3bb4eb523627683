// Stand-in for the exception CameraX raises when a feature group is not supported.
package checks;

public class FeatureException extends Exception {
    public FeatureException(String message) {
        super(message);
    }
}
