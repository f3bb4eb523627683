// Stand-in for FontsContractCompat's TypefaceResult: the loaded typeface, or a non-zero failure status.
package app.camera.adapter;

import android.graphics.Typeface;

public final class CallbackPayload {
    public final Typeface result;
    public final int status;

    public CallbackPayload(Typeface result, int status) {
        this.result = result;
        this.status = status;
    }
}
