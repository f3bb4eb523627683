// Stand-in for Flutter's KeyboardManager.Responder: offered each key event, answers through the callback.
package input;

import android.view.KeyEvent;

import keyboard.KeyEventResultCallback;

public interface CameraEventSink {
    void dispatchKeyEvent(KeyEvent event, KeyEventResultCallback callback);
}
