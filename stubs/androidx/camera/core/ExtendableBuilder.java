// Stand-in for CameraX's ExtendableBuilder: getMutableConfig.
package androidx.camera.core;

import androidx.camera.core.impl.MutableConfig;

public interface ExtendableBuilder {
    MutableConfig getMutableConfig();
}
