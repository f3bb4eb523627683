// Stand-in for CameraX's SettableImageProxy (obfuscated B.z0_2): an image with its own size and image info.
package B;

import android.util.Size;
import androidx.camera.core.ImageProxy;

public class z0_2 implements ImageProxy {
    public final ImageProxy image;
    public final Size size;
    public final L.c_2 info;

    public z0_2(ImageProxy image, Size size, L.c_2 info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public T.h_2 getImageInfo() {
        return info.a;
    }
}
