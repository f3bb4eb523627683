// Stand-in for CameraX's use-case config builder (R8-merged, with kind): its mutable options and build().
package app.gateway;

import java.util.HashMap;
import java.util.Map;

public class RotationConfigBuilder {
    public final int kind;
    public final Map<Object, Object> options;

    public RotationConfigBuilder(int kind, Map<Object, Object> options) {
        this.kind = kind;
        this.options = new HashMap<>(options);
    }

    public Object build() {
        return new app.camera.RotationConfig(new HashMap<>(options));
    }
}
