/*
 * A Runnable that logs, under the ReadiumNav tag, the nav view's id and the URL of its first
 * finished page.
 */
package app.gateway;

import android.util.Log;

import app.readium.ReadiumNavView;

/** Kind 19: runs on the UI thread once the nav view's first page has finished loading. */
public final class UiTask implements Runnable {
    public final int kind;
    public final ReadiumNavView navView;
    public final String url;

    public UiTask(ReadiumNavView navView, String url, int kind) {
        this.kind = kind;
        this.navView = navView;
        this.url = url;
    }

    @Override
    public void run() {
        // A view disposed before this runs leaves no log line.
        if (navView.disposed) return;
        Log.i("ReadiumNav", "first page finished viewId=" + navView.viewId + " url=" + url);
    }
}
