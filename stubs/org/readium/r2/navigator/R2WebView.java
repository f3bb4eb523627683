// Stand-in for Readium's R2WebView: the reflowable page WebView (an R2BasicWebView).
package org.readium.r2.navigator;

import android.content.Context;
import android.util.AttributeSet;

public class R2WebView extends R2BasicWebView {
    public R2WebView(Context context) {
        super(context);
    }

    public R2WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
