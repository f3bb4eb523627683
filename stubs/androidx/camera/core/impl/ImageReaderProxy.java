// Stand-in for CameraX's ImageReaderProxy.
package androidx.camera.core.impl;

import android.view.Surface;
import androidx.camera.core.ImageProxy;
import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    void clearOnImageAvailableListener();

    int getImageFormat();

    ImageProxy acquireNextImage();

    ImageProxy acquireLatestImage();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(H.i0_2 listener, Executor executor);

    int getMaxImages();
}
