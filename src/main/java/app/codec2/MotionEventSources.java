package app.codec2;

import android.view.MotionEvent;

public abstract class MotionEventSources {
   public static boolean hasSource(MotionEvent event, int source) {
      boolean result;
      // True only when every bit of source is set; source 0 always matches.
      if ((event.getSource() & source) == source) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
