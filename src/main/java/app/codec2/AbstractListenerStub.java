/*
 * Supplies empty onStartStub and onStopStub so Listener subclasses override only what they need.
 */
package app.codec2;

import app.listener.Listener;

public abstract class AbstractListenerStub implements Listener {
   @Override
   public void onStartStub() {
   }

   @Override
   public void onStopStub() {
   }
}
