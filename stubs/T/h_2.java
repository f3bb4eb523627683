// Stand-in for CameraX's ImmutableImageInfo (obfuscated T.h_2): tag bundle and rotation degrees (c).
package T;

public final class h_2 {
    public final Object tag;
    public final H.Q0_2 tagBundle;
    public final int rotationDegrees;

    public h_2(Object tag, H.Q0_2 tagBundle, int rotationDegrees) {
        this.tag = tag;
        this.tagBundle = tagBundle;
        this.rotationDegrees = rotationDegrees;
    }

    public int c() {
        return rotationDegrees;
    }
}
