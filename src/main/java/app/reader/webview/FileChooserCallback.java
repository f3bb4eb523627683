/*
 * Turns the reply to a file-chooser request into the WebView's callback: a failed ResultCompat is
 * only logged through the registrar, while a successful list of path strings is parsed into a Uri
 * array and passed to the ValueCallback when acceptsResult is set.
 */
package app.reader.webview;

import android.net.Uri;
import android.webkit.ValueCallback;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

public final class FileChooserCallback implements Function1 {
    public final WebChromeClientProxyApi.WebChromeClientImpl owner;
    public final boolean acceptsResult;
    public final ValueCallback callback;

    public FileChooserCallback(WebChromeClientProxyApi.WebChromeClientImpl owner, boolean acceptsResult, ValueCallback callback) {
        this.owner = owner;
        this.acceptsResult = acceptsResult;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        Uri[] filePaths;
        ResultCompat result = (ResultCompat) object;
        if (result.isFailure) {
            AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = this.owner.api.pigeonRegistrar;
            Throwable error = result.exception;
            // A failed result with no exception throws NullPointerException here instead of being
            // logged.
            Objects.requireNonNull(error);
            registrar.getClass();
            AndroidWebkitLibraryPigeonProxyApiRegistrar.logError(error);
        } else {
            List paths = (List) result.value;
            Objects.requireNonNull(paths);
            // When acceptsResult is false the paths are discarded and the callback is never
            // called.
            if (this.acceptsResult) {
                // One Uri per string, kept in list order.
                filePaths = new Uri[paths.size()];
                for (int i = 0; i < paths.size(); i++) {
                    filePaths[i] = Uri.parse((String) paths.get(i));
                }
                this.callback.onReceiveValue(filePaths);
            }
        }
        return null;
    }
}
