// Stand-in for CameraX's ImageProxy: size and image info.
package androidx.camera.core;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    T.h_2 getImageInfo();
}
