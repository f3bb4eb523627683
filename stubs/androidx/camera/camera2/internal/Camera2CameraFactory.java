// Stand-in for CameraX's Camera2CameraFactory (as the camera selection optimizer uses it): only the members this code uses.
package androidx.camera.camera2.internal;

import app.gateway.WrappedException;
import camerainfo.MediaItem;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public abstract class Camera2CameraFactory {
    public final CameraManagerCompat cameraManager;

    protected Camera2CameraFactory(CameraManagerCompat cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The camera info for cameraId. */
    public abstract MediaItem mediaItemFor(String cameraId) throws WrappedException;
}
