// Stand-in for CameraX's Camera2CameraFactory (as the camera selection optimizer uses it): only the members this code uses.
package camera;

import app.gateway.WrappedException;
import camerainfo.MediaItem;
import compat.CameraManagerWrapper;

public abstract class ConfigContext {
    public final CameraManagerWrapper cameraManager;

    protected ConfigContext(CameraManagerWrapper cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The camera info for cameraId. */
    public abstract MediaItem mediaItemFor(String cameraId) throws WrappedException;
}
