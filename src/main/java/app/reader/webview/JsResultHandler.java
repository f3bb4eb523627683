/*
 * Answers a JavaScript dialog's JsResult once the reply arrives as a ResultCompat. Both modes log
 * a failure through the registrar and leave the JsResult unanswered. On success, mode 0 confirms
 * or cancels by the reply's value, and other modes confirm regardless of it.
 */
package app.reader.webview;

import android.webkit.JsResult;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Mode 0 answers a confirm dialog with the reply's boolean; any other mode just confirms.
 */
public final class JsResultHandler implements Function1 {
    public final int mode;
    public final WebChromeClientProxyApi.WebChromeClientImpl owner;
    public final JsResult jsResult;

    public JsResultHandler(WebChromeClientProxyApi.WebChromeClientImpl owner, JsResult jsResult, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.jsResult = jsResult;
    }

    @Override
    public final Object invoke(Object object) {
        ResultCompat result = (ResultCompat) object;
        switch (mode) {
            case 0:
                if (result.isFailure) {
                    Throwable error = result.exception;
                    AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = this.owner.api.pigeonRegistrar;
                    // A failure without an exception throws NullPointerException instead of being
                    // logged.
                    Objects.requireNonNull(error);
                    registrar.getClass();
                    AndroidWebkitLibraryPigeonProxyApiRegistrar.logError(error);
                } else {
                    Object shouldConfirm = result.value;
                    // Only Boolean TRUE confirms; false, null or any non-Boolean value cancels.
                    if (Boolean.TRUE.equals(shouldConfirm)) {
                        this.jsResult.confirm();
                    } else {
                        this.jsResult.cancel();
                    }
                }
                return null;

            default:
                if (result.isFailure) {
                    Throwable error = result.exception;
                    AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = this.owner.api.pigeonRegistrar;
                    Objects.requireNonNull(error);
                    registrar.getClass();
                    AndroidWebkitLibraryPigeonProxyApiRegistrar.logError(error);
                } else {
                    // The reply's value is not read; success alone confirms.
                    this.jsResult.confirm();
                }
                return null;
        }
    }
}
