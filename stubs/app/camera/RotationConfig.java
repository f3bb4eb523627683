// Stand-in for CameraX's ImageOutputConfig as the rotation update reads it: option keys and lookups.
package app.camera;

import java.util.Map;

public class RotationConfig {
    /**
     * Keyed by plain id strings here; CameraX keys options by Config.Option objects.
     */
    public static final String TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final String REQUESTED_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    public static final String TARGET_SIZE = "camerax.core.imageOutput.targetResolution";

    public final Map<Object, Object> options;

    public RotationConfig(Map<Object, Object> options) {
        this.options = options;
    }

    public Object retrieveOption(Object key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public int getTargetRotation(int defaultValue) {
        return (Integer) retrieveOption(TARGET_ROTATION, defaultValue);
    }
}
