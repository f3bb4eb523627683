// Stand-in for CameraX's feature-group resolution result.
package features;

public interface FeatureResult {
}
