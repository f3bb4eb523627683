// Stand-in for the FXL page fragment's R2FXLLayout.OnTapListener entries (R2FXLLayout.onTapListeners): the web view whose listener gets the tap.
package app.dispatch;

import org.readium.r2.navigator.R2BasicWebView;

public final class TapEntry {
    public final R2BasicWebView owner;
    public final int variant;

    public TapEntry(R2BasicWebView owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
