/*
 * Packs four untyped values and an integer kind so that one Runnable type can carry many different
 * deferred calls; run() picks a branch by kind and casts the values to that branch's types. Kinds
 * 0 to 3 send WebViewClient events for a registered client over Flutter pigeon message channels,
 * and kind 4 measures a page's visible text through JavaScript. Kinds 5 and 6 report an error on a
 * method-channel result, kind 7 releases an audio track and updates shared release state in
 * DefaultAudioSink, and every other kind forwards a camera capture event. Callers must put values
 * of the matching types in the matching slots.
 */
package app.reader.webview;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.List;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import net.soltetor.app.LegalActivity;

import app.dispatch.SwitchLambda;
import app.readium.AssetFallbackAction;
import app.readium.EmptyPageCheckCallback;

// Runs one of several deferred callbacks; kind selects which one and how the four values are read.
public final class WebViewCallbackTask implements Runnable {
    /**
     * Selects the branch in run(): 0–3 WebViewClient events, 4 page-text check, 5–6 method errors,
     * 7 audio track release, anything else camera capture events.
     */
    public final int kind;
    /**
     * None of the four value fields is typed; each branch casts them, so a value that does not fit
     * its kind throws ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameters follow field order, with kind last; nothing is checked here, so a wrong type
     * surfaces later in run().
     */
    public WebViewCallbackTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final f0_2 callback = new f0_2(0);
                WebViewClientProxyApi.WebViewClientImpl instance = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi api = instance.api;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the client has no api.
                api.getClass();
                WebView view = (WebView) this.second;
                Message dontResendArg = (Message) this.third;
                Message resendArg = (Message) this.fourth;
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = api.pigeonRegistrar;
                // Only a client still held by the instance manager can be named in a channel
                // message. Otherwise the error call gets the missing-instance-error code and a
                // text naming the callback, and nothing is sent.
                if (!registrar.instanceManager.containsInstance(instance)) {
                    B.t_2.z("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    // Each callback has its own channel name. The four values travel as one list
                    // in fixed order: client, WebView, then the third and fourth fields. They are
                    // encoded with the registrar's codec.
                    new io.flutter.plugin.common.BasicMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", registrar.getCodec(), null).send(kotlin.collections.CollectionsKt.listOf(instance, view, dontResendArg, resendArg), new O_2(callback, 4));
                }
                return;
            case 1:
                final f0_2 sslCallback = new f0_2(0);
                WebViewClientProxyApi.WebViewClientImpl sslInstance = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi sslApi = sslInstance.api;
                sslApi.getClass();
                WebView sslView = (WebView) this.second;
                SslErrorHandler handlerArg = (SslErrorHandler) this.third;
                // Same lookup-and-send steps as kind 0. The SSL handler and error object pass
                // through unchanged in list positions three and four.
                final SslError sslErrorArg = (SslError) this.fourth;
                AndroidWebkitLibraryPigeonProxyApiRegistrar sslRegistrar = sslApi.pigeonRegistrar;
                if (!sslRegistrar.instanceManager.containsInstance(sslInstance)) {
                    B.t_2.z("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    new io.flutter.plugin.common.BasicMessageChannel(sslRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", sslRegistrar.getCodec(), null).send(kotlin.collections.CollectionsKt.listOf(sslInstance, sslView, handlerArg, sslErrorArg), new O_2(sslCallback, 5));
                }
                return;
            case 2:
                final f0_2 errorCallback = new f0_2(0);
                WebViewClientProxyApi.WebViewClientImpl errorInstance = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi errorApi = errorInstance.api;
                errorApi.getClass();
                WebView errorView = (WebView) this.second;
                WebResourceRequest requestArg = (WebResourceRequest) this.third;
                // Same steps again, for a failed resource request; the request and error fill
                // positions three and four.
                final WebResourceError errorArg = (WebResourceError) this.fourth;
                AndroidWebkitLibraryPigeonProxyApiRegistrar errorRegistrar = errorApi.pigeonRegistrar;
                if (!errorRegistrar.instanceManager.containsInstance(errorInstance)) {
                    B.t_2.z("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    new io.flutter.plugin.common.BasicMessageChannel(errorRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", errorRegistrar.getCodec(), null).send(kotlin.collections.CollectionsKt.listOf(errorInstance, errorView, requestArg, errorArg), new O_2(errorCallback, 1));
                }
                return;
            case 3:
                final f0_2 httpCallback = new f0_2(0);
                WebViewClientProxyApi.WebViewClientImpl httpInstance = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi httpApi = httpInstance.api;
                httpApi.getClass();
                WebView httpView = (WebView) this.second;
                WebResourceRequest httpRequestArg = (WebResourceRequest) this.third;
                // HTTP error variant: the request and the response fill positions three and four,
                // and a different reply handler type is used than in kinds 0 to 2.
                final WebResourceResponse responseArg = (WebResourceResponse) this.fourth;
                AndroidWebkitLibraryPigeonProxyApiRegistrar httpRegistrar = httpApi.pigeonRegistrar;
                if (!httpRegistrar.instanceManager.containsInstance(httpInstance)) {
                    B.t_2.z("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    new io.flutter.plugin.common.BasicMessageChannel(httpRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", httpRegistrar.getCodec(), null).send(kotlin.collections.CollectionsKt.listOf(httpInstance, httpView, httpRequestArg, responseArg), new I.h_2(httpCallback, 24));
                }
                return;
            case 4:
                LegalActivity legalActivity = (LegalActivity) this.first;
                List list = LegalActivity.ALLOWED_HOST_SUFFIXES;
                // Ends without touching the WebView once the activity is destroyed, so no script
                // or callback runs against it.
                if (legalActivity.isDestroyed()) {
                    return;
                }
                SwitchLambda switchLambda = (SwitchLambda) this.third;
                // When the check returns true, the task ends here and no script runs. The same
                // check object is also handed to the callback, so it can be asked again later.
                if (((Boolean) switchLambda.invoke()).booleanValue()) {
                    return;
                }
                ((WebView) this.second).evaluateJavascript("(function(){try{var t=document.body?(document.body.innerText||''):'';var s=t.replace(/\\s+/g,' ').trim();return String(s.length);}catch(e){return '0';}})();", new EmptyPageCheckCallback(legalActivity, switchLambda, (AssetFallbackAction) this.fourth));
                return;
            case 5:
                // The Result comes from the first field. The second and third fields are cast to
                // String for the error code and message, and the fourth is passed as details with
                // no cast.
                io.flutter.plugin.common.MethodChannel.Result methodResult = ((U4.c_2) this.first).b;
                Object details = this.fourth;
                Object code = this.second;
                Object message = this.third;
                methodResult.error((String) code, (String) message, details);
                return;
            case 6:
                // Reports the error exactly as kind 5 does, reading the same slots.
                io.flutter.plugin.common.MethodChannel.Result errorResult = ((U4.c_2) this.first).b;
                Object errorDetails = this.fourth;
                Object errorCode = this.second;
                Object errorMessage = this.third;
                errorResult.error((String) errorCode, (String) errorMessage, errorDetails);
                return;
            case 7:
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioSink.Listener listener = (AudioSink.Listener) this.second;
                Handler handler = (Handler) this.third;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.fourth;
                // Flush comes before release, so pending data is dropped before the track's
                // resources are freed.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notification is posted only when a listener exists and the handler's
                    // looper thread is still alive, since a post to a finished looper would never
                    // be delivered.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new b5.h_2(listener, audioTrackConfig, 8));
                    }
                    // Each run lowers the shared count by one under the lock. When it reaches
                    // zero, releaseExecutor is shut down and set to null.
                    synchronized (DefaultAudioSink.releaseExecutorLock) {
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 8:
                ((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.first).mWrappedCallback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 9:
                ((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.first).mWrappedCallback.onCaptureProgressed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureResult) this.fourth);
                return;
            // The default branch catches every kind outside 0 to 9, so any out-of-range value is
            // treated as a capture failure.
            default:
                ((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) this.first).mWrappedCallback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
        }
    }

    /**
     * Builds a kind-4 task. webView is stored in the second slot and check in the third, the
     * reverse of their parameter order, because that is the layout case 4 reads.
     */
    public WebViewCallbackTask(LegalActivity activity, SwitchLambda check, WebView webView, AssetFallbackAction fallback) {
        this.kind = 4;
        this.first = activity;
        this.third = check;
        this.second = webView;
        this.fourth = fallback;
    }
}
