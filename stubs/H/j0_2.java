// Stand-in for CameraX's ImageReaderProxy (obfuscated H.j0_2).
package H;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface j0_2 {
    /** clearOnImageAvailableListener. */
    void C();

    /** getImageFormat. */
    int G();

    /** acquireNextImage. */
    B.k0 I();

    B.k0 acquireLatestImage();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    /** setOnImageAvailableListener. */
    void p(i0_2 listener, Executor executor);

    /** getMaxImages. */
    int t();
}
