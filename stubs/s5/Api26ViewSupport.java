// Stand-in for the R8 outline of Readium's KeyInterceptorView set-up on API 26+: no default focus highlight.
package s5;

import android.view.View;

public final class Api26ViewSupport {
    private Api26ViewSupport() {
    }

    public static void configure(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
