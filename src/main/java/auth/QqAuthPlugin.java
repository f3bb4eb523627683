/*
 * Keeps no state and looks at neither the method name nor its arguments, so every call on the
 * channel gets the same notImplemented answer.
 */
package auth;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handler of net.soltetor.app/qq_auth. The app carries no QQ sign-in SDK, so every call is answered
 * with notImplemented.
 */
public final class QqAuthPlugin implements MethodChannel.MethodCallHandler {

    public QqAuthPlugin() {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
