/*
 * Forwards each event to every FontEventListener in a shared list, in list order. The list starts
 * with a single FirelogListener built from the constructor's context and options. The list is
 * public and mutable.
 */
package app.codec2;

import android.content.Context;

import app.camera.adapter.CameraAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeFontListener implements FontEventListener {
   public final ArrayList listeners = new ArrayList();

   public CompositeFontListener(Context context, MlKitLoggingOptions options) {
      // The Firelog listener is added first, so it is notified before any listener appended later.
      this.listeners.add(new FirelogListener(context, options));
   }

   @Override
   public final void onEvent(CameraAdapter event) {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ((FontEventListener)iterator.next()).onEvent(event);
      }
   }
}
