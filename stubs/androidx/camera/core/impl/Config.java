// Stand-in for CameraX's Config: retrieveOption (g) and findOptions (f).
package androidx.camera.core.impl;

import H.h_2;

public interface Config {
    Object g(h_2 key, Object valueIfMissing);

    void f(Object matcher);
}
