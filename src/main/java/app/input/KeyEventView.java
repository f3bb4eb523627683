/*
 * Wraps a container view in a focusable frame and passes hardware key presses and releases to an
 * InputListener as KeyEvent2 values. Each key callback converts the platform event and notifies
 * the listener when both are present. It then returns the FrameLayout default result.
 */
package app.input;

import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import s5.Api26ViewSupport;

import w3.KeyEventConverter;

public final class KeyEventView extends FrameLayout {

    public final InputListener listener;

    public KeyEventView(ViewGroup container, InputListener listener) {
        super(container.getContext());
        // No null check is made here, so the key handlers test the listener before each use.
        this.listener = listener;
        this.addView(container);
        // Android sends key events to the focused view, so without this the key handlers would not
        // be reached.
        this.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 26) {
            Api26ViewSupport.configure(this);
        }
    }

    @Override
    public final boolean onKeyDown(int code, KeyEvent event) {

        event_handled:
        if (event != null) {
            KeyEvent2 keyEvent = KeyEventConverter.convert(KeyAction.Down, event);
            // A null conversion skips the listener, but the event still reaches the superclass.
            if (keyEvent == null) break event_handled;

            InputListener inputListener = listener;
            if (inputListener == null) break event_handled;

            // The boolean from onKey is not used; the result below comes from the superclass
            // alone.
            inputListener.onKey(keyEvent);
        }

        return super.onKeyDown(code, event);
    }

    @Override
    public final boolean onKeyUp(int code, KeyEvent event) {

        event_handled:
        if (event != null) {
            KeyEvent2 keyEvent = KeyEventConverter.convert(KeyAction.Up, event);
            if (keyEvent == null) break event_handled;

            InputListener inputListener = listener;
            if (inputListener == null) break event_handled;

            inputListener.onKey(keyEvent);
        }

        return super.onKeyUp(code, event);
    }
}
