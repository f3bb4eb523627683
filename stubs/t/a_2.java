// Stand-in for CameraX camera2's Camera2ImplConfig (obfuscated t.a_2): W = the config option of a capture-request key.
package t;

import android.hardware.camera2.CaptureRequest;

public class a_2 {
    public static H.h_2 W(CaptureRequest.Key key) {
        return new H.h_2("camera2.captureRequest.option." + key.getName());
    }
}
