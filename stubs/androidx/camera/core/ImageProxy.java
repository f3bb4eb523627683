// Stand-in for CameraX's ImageProxy: size and image info, and its PlaneProxy.
package androidx.camera.core;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    T.h_2 getImageInfo();

    /** One plane of an image: its buffer and strides. */
    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
