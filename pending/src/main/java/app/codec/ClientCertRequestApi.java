package app.codec;

import app.channels.DefaultChannelConfig;
import app.checks.ArgumentChecks;
import app.gateway.ComponentHolder;
import app.messaging.BinaryMessenger;
import app.messaging.ChannelConfig;
import app.reader.webview.ClientCertRequestHandler;
import app.reader.webview.Resolver;
import app.registrar.InstanceManagerHolder;

public abstract class ClientCertRequestApi {
    /**
     * Wires the cancel, ignore and proceed channels. A null api clears all three handlers.
     */
    public static void registerChannels(BinaryMessenger binaryMessenger, Resolver api) {
        ArgumentChecks.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        InstanceManagerHolder registrar;
        ChannelConfig codec;
        // The registrar's codec is used when there is one, otherwise DefaultChannelConfig(2). All
        // three channels share it.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultChannelConfig(2);
        }
        String str = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel";
        ComponentHolder componentHolder = new ComponentHolder(binaryMessenger, str, codec, null, 4);
        if (api != null) {
            // The second argument pairs the handler with its channel: 0 cancel, 1 ignore, 2
            // proceed. It must stay in step with the channel name.
            componentHolder.setHandler(new ClientCertRequestHandler(api, 0));
        } else {
            componentHolder.setHandler(null);
        }
        String str2 = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore";
        ComponentHolder componentHolder2 = new ComponentHolder(binaryMessenger, str2, codec, null, 4);
        if (api != null) {
            componentHolder2.setHandler(new ClientCertRequestHandler(api, 1));
        } else {
            componentHolder2.setHandler(null);
        }
        String str3 = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed";
        ComponentHolder componentHolder3 = new ComponentHolder(binaryMessenger, str3, codec, null, 4);
        if (api != null) {
            componentHolder3.setHandler(new ClientCertRequestHandler(api, 2));
        } else {
            componentHolder3.setHandler(null);
        }
    }
}
