// Stand-in for CameraX's ContextUtil.Api34Impl (virtual-device context calls): only the members this code uses.
package app.support;

import android.content.Context;

public final class DeviceContextCompat {
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
