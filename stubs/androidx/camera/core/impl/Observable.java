// Stand-in for CameraX's Observable, for its Observer: onNewData and onError.
package androidx.camera.core.impl;

public interface Observable {
    interface Observer {
        void onNewData(Object value);

        void onError(Throwable t);
    }
}
