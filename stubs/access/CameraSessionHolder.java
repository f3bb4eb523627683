// Stand-in for CameraX's CameraCaptureSessionCompat implementation state: the handler its callbacks run on.
package access;

import android.os.Handler;

public final class CameraSessionHolder {
    public final Handler handler;

    public CameraSessionHolder(Handler handler) {
        this.handler = handler;
    }
}
