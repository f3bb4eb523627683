// Stand-in for Flutter's PlatformView: an Android view that the Dart UI embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    /**
     * Flutter's interface makes dispose abstract.
     */
    default void dispose() {
    }
}
