// Stand-in for CameraX's StreamSharingConfig (obfuscated T.e_2): a use-case config over an options bundle.
package T;

import H.I0_2;
import androidx.camera.core.impl.Config;

public class e_2 implements H.V0_2 {
    public final androidx.camera.core.impl.OptionsBundle config;

    public e_2(androidx.camera.core.impl.OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config w() {
        return config;
    }

    /**
     * y, k and A always throw here; CameraX configs return stored values.
     */
    @Override
    public int y() {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }

    @Override
    public I0_2 k() {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }

    @Override
    public int A() {
        throw new UnsupportedOperationException("CameraX is not part of this stand-in");
    }
}
