/*
 * A Runnable whose int kind picks its job at run time, so one class serves several posted tasks.
 * Kind 14 closes its target, and every other kind treats the target as a ReadiumPlugin and builds
 * a throwaway WebView from the plugin's context.
 */
package A;

import android.webkit.WebView;

import app.readium.ReadiumPlugin;

/**
 * Merged Runnable; the kind selects the job: 14 closes a CameraX SurfaceOutput (P.l_2, the
 * method reference output::close), 25 (warmupWebView) creates and discards a WebView on the
 * main thread.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((P.l_2) target).close();
                return;
            default: {
                // Any kind other than 14 lands here. If this instance was built with anything but
                // a ReadiumPlugin, the cast throws ClassCastException.
                ReadiumPlugin plugin = (ReadiumPlugin) target;
                // Building a WebView loads the WebView implementation once, so the reader's first
                // view opens faster; the view itself is thrown away.
                WebView webView = new WebView(plugin.context);
                // destroy runs on the same thread that built the view, as WebView expects. The
                // view is never attached to a window.
                webView.destroy();
            }
        }
    }
}
