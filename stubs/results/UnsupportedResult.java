// Stand-in for CameraX's feature-group result "unsupported".
package results;

public final class UnsupportedResult {
}
