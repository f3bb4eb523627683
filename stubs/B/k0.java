// Stand-in for CameraX's ImageProxy (obfuscated B.k0): size and image info.
package B;

public interface k0 {
    int getWidth();

    int getHeight();

    /** getImageInfo. */
    T.h_2 o();
}
