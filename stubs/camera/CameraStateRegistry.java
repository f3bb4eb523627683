// Stand-in for CameraX's CameraStateRegistry: the registered cameras' states, under a lock.
package camera;

import java.util.HashMap;
import java.util.Map;

public final class CameraStateRegistry {
    public final Object lock = new Object();
    /** CameraStateEntry by camera. */
    public final Map<Object, Object> cameraStates = new HashMap<>();
}
