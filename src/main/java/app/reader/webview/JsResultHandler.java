package app.reader.webview;

import android.webkit.JsResult;

import H.j;
import io.flutter.plugins.webviewflutter.ResultCompat;
import M5.b0_2;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Mode 0 answers a confirm dialog with the reply's boolean; any other mode just confirms.
 */
public final class JsResultHandler implements Function1 {
    public final int mode;
    public final b0_2 owner;
    public final JsResult jsResult;

    public JsResultHandler(b0_2 owner, JsResult jsResult, int mode) {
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
                    j registrar = this.owner.api.pigeonRegistrar;
                    Objects.requireNonNull(error);
                    registrar.getClass();
                    j.y(error);
                } else {
                    Object shouldConfirm = result.value;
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
                    j registrar = this.owner.api.pigeonRegistrar;
                    Objects.requireNonNull(error);
                    registrar.getClass();
                    j.y(error);
                } else {
                    this.jsResult.confirm();
                }
                return null;
        }
    }
}
