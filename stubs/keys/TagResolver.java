// Stand-in for the CameraX helper an output-size corrector keeps for its camera id (kind = the R8 class id): this code only creates it.
package keys;

public final class TagResolver {
    public final String cameraId;
    public final int kind;

    public TagResolver(String cameraId, int kind) {
        this.cameraId = cameraId;
        this.kind = kind;
    }
}
