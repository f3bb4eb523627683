/*
 * Derives an application-level context that keeps the caller's device and attribution tag. It
 * starts from the application context and, on API 34 and above, rebinds it to the base context's
 * device. Then, on API 30 and above, it rebinds it to the base context's attribution tag.
 */
package app.codec;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

import app.camera.AttributionCompat;
import app.support.DeviceContextCompat;

public abstract class DisplayContextUtil {
    public static Context resolveDisplayContext(Context baseContext) {
        Context suitableContext = baseContext.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 34) {
            int deviceId = DeviceContextCompat.getDeviceId(baseContext);
            // A device context is created only when the two device ids differ.
            if (deviceId != DeviceContextCompat.getDeviceId(suitableContext)) {
                suitableContext = DeviceContextCompat.createDeviceContext(suitableContext, deviceId);
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            String attributionTag = AttributionCompat.getAttributionTag(baseContext);
            // Objects.equals treats two null tags as equal, so no attribution context is created
            // in that case.
            if (!Objects.equals(attributionTag, AttributionCompat.getAttributionTag(suitableContext))) {
                return AttributionCompat.createAttributionContext(suitableContext, attributionTag);
            }
            return suitableContext;
        }
        return suitableContext;
    }
}
