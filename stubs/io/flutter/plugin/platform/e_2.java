// Stand-in for Flutter's PlatformPlugin system-UI visibility listener.
package io.flutter.plugin.platform;

import android.view.View;
import platform.PlatformHost;

public final class e_2 implements View.OnSystemUiVisibilityChangeListener {
    /** The PlatformPlugin that set the listener. */
    public final PlatformHost plugin;
    public final View decorView;
    /** The visibility last reported. */
    public int visibility;

    public e_2(PlatformHost plugin, View decorView) {
        this.plugin = plugin;
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only records the value; Flutter's listener reports the visibility change to the Dart
        // side.
        this.visibility = visibility;
    }
}
