package app.codec;

import app.channels.DefaultChannelConfig;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import app.messaging.ChannelConfig;
import app.reader.webview.ClientCertRequestHandler;
import app.reader.webview.Resolver;
import app.registrar.InstanceManagerHolder;

public abstract class ClientCertRequestApi {
    /**
     * Wires the cancel, ignore and proceed channels. A null api clears all three handlers.
     */
    public static void registerChannels(BinaryMessenger binaryMessenger, Resolver api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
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
        BasicMessageChannel componentHolder = new BasicMessageChannel(binaryMessenger, str, codec, null);
        if (api != null) {
            // The second argument pairs the handler with its channel: 0 cancel, 1 ignore, 2
            // proceed. It must stay in step with the channel name.
            componentHolder.setMessageHandler(new ClientCertRequestHandler(api, 0));
        } else {
            componentHolder.setMessageHandler(null);
        }
        String str2 = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore";
        BasicMessageChannel componentHolder2 = new BasicMessageChannel(binaryMessenger, str2, codec, null);
        if (api != null) {
            componentHolder2.setMessageHandler(new ClientCertRequestHandler(api, 1));
        } else {
            componentHolder2.setMessageHandler(null);
        }
        String str3 = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed";
        BasicMessageChannel componentHolder3 = new BasicMessageChannel(binaryMessenger, str3, codec, null);
        if (api != null) {
            componentHolder3.setMessageHandler(new ClientCertRequestHandler(api, 2));
        } else {
            componentHolder3.setMessageHandler(null);
        }
    }
}
