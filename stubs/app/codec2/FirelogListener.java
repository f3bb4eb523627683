// Stand-in for ML Kit's Firelog event logger (it takes this package's FontEventListener, so it lives beside it): only the members this code uses.
package app.codec2;

import android.content.Context;
import android.util.Log;

import app.camera.adapter.CameraAdapter;

public final class FirelogListener implements FontEventListener {
   public final Context context;
   public final MlKitLoggingOptions options;

   public FirelogListener(Context context, MlKitLoggingOptions options) {
      this.context = context;
      this.options = options;
   }

   /** No Firelog transport exists in this build: the event is written to the debug log. */
   @Override
   public final void onEvent(CameraAdapter event) {
      Log.d("FirelogListener", String.valueOf(event));
   }
}
