// Stand-in for androidx.webkit's VisualStateCallback adapter: forwards onComplete to a Function1 of the request id.
package visualstate;

import android.webkit.WebView;

public final class VisualStateCallbackAdapter extends WebView.VisualStateCallback {
    public final kotlin.jvm.functions.Function1 callback;

    public VisualStateCallbackAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(long requestId) {
        callback.invoke(requestId);
    }
}
