// Stand-in for Flutter's TextInputPlugin: the fields and steps the flutter/textinput handler uses.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import buffers.ByteBuf;
import channels.ClientConfigParser;
import java.util.ArrayList;
import java.util.List;

public class TextInputPlugin {
    /** Flutter's ListenableEditingState: `e` removes an editing-state listener. */
    public static class EditingState {
        public final List<Object> listeners = new ArrayList<>();

        public void e(Object listener) {
            listeners.remove(listener);
        }
    }

    /** The view that takes input. */
    public View a;
    public InputMethodManager b;
    public AutofillManager c;
    /** The input target: a ByteBuf holding its l_2 type in `value`. */
    public ByteBuf e;
    /** The current client configuration. */
    public ClientConfigParser f;
    /** The autofill configuration in use, or null. */
    public Object g;
    public EditingState h;
    /** The last client rect, relative to the view. */
    public Rect m;
    /** Whether the platform-view input connection is locked. */
    public boolean p;

    /** notifyViewExited: tells autofill the current client's view was left. */
    public void d() {
        if (Build.VERSION.SDK_INT >= 26 && c != null && f != null && f.autofill != null) {
            c.notifyViewExited(a, f.autofill.uniqueIdentifier.hashCode());
        }
    }

    /** updateAutofillConfigurationIfNeeded: keeps the configuration's autofill settings, null clears them. */
    public void e(ClientConfigParser configuration) {
        // Keeps only the configuration's own autofill value; Flutter's plugin builds a map of
        // configurations from it and its fields, keyed by identifier hash.
        g = configuration != null ? configuration.autofill : null;
    }
}
