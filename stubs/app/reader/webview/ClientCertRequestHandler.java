// Stand-in for webview_flutter's pigeon message handlers of the ClientCertRequest channels: kind 0 cancel, 1 ignore, 2 proceed.
package app.reader.webview;

import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ClientCertRequestHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final Resolver api;
    public final int kind;

    public ClientCertRequestHandler(Resolver api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** The message is the argument list; the reply is [null], or [class name, message, stack trace] on failure. */
    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<Object> args = (List<Object>) message;
        ClientCertRequest request = (ClientCertRequest) args.get(0);
        List<Object> wrapped;
        try {
            if (kind == 0) {
                api.cancel(request);
            } else if (kind == 1) {
                api.ignore(request);
            } else {
                api.proceed(request, (PrivateKey) args.get(1), (List<X509Certificate>) args.get(2));
            }
            wrapped = Collections.singletonList(null);
        } catch (Throwable e) {
            wrapped = Arrays.asList(e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(e));
        }
        reply.reply(wrapped);
    }
}
