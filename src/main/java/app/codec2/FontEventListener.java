/*
 * Single-method callback receiving a CameraAdapter event; CompositeFontListener calls it.
 */
package app.codec2;

import app.camera.adapter.CameraAdapter;

public interface FontEventListener {
   void onEvent(CameraAdapter event);
}
