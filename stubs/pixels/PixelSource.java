// Stand-in for CameraX's ImageProxy.PlaneProxy.
package pixels;

import java.nio.ByteBuffer;

public interface PixelSource {
    ByteBuffer getBuffer2();

    int getRowStride2();

    int getPixelStride2();
}
