// Stand-in for CameraX's SettableImageProxy (obfuscated B.z0_2): an image with its own size and image info.
package B;

import android.util.Size;

public class z0_2 implements k0 {
    public final k0 image;
    public final Size size;
    public final L.c_2 info;

    public z0_2(k0 image, Size size, L.c_2 info) {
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
    public T.h_2 o() {
        return info.a;
    }
}
