/*
 * Creates a new reader view each time Flutter asks. It passes the view id, the messenger and the
 * shared plugin to the view type chosen by kind. The creation args are not passed on.
 */
package plugins;

import android.content.Context;

import app.readium.ReadiumNavView;
import app.readium.ReadiumPlatformView;
import app.readium.ReadiumPlatformView2;
import app.readium.ReadiumPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * The reader's platform-view factory; the kind selects the view type: 0 the EPUB navigator
 * (readium_navigator), 1 the PDF navigator (readium_pdf_navigator), 2 the WebView reader
 * (readium_view).
 */
public final class ReadiumViewFactory extends PlatformViewFactory {
    public final BinaryMessenger messenger;
    public final ReadiumPlugin plugin;
    public final int kind;

    public ReadiumViewFactory(BinaryMessenger messenger, ReadiumPlugin plugin, int kind) {
        this.messenger = messenger;
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        switch (kind) {
            case 0:
                return new ReadiumNavView(context, viewId, messenger, plugin);
            case 1:
                return new ReadiumPlatformView(context, viewId, messenger, plugin);
            // Any kind other than 0 or 1 lands here, so an unexpected kind still yields the
            // WebView reader rather than failing.
            default:
                return new ReadiumPlatformView2(context, viewId, messenger, plugin);
        }
    }
}
