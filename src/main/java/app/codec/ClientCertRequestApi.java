/*
 * Wires three message channels, cancel, ignore and proceed, on the given messenger to one api
 * object, each through a handler tagged with its own index. All three share one codec, chosen
 * before any channel is made.
 */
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
    public static void registerChannels(BinaryMessenger binaryMessenger, Resolver api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        InstanceManagerHolder registrar;
        ChannelConfig codec;
        // The codec comes from the api's registrar only when both exist; a null api or a null
        // registrar gives a new DefaultChannelConfig(2).
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultChannelConfig(2);
        }
        BasicMessageChannel cancelChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel", codec, null);
        if (api != null) {
            // Index 0 goes with cancel, 1 with ignore and 2 with proceed; changing a channel's
            // index changes which handler path it gets.
            cancelChannel.setMessageHandler(new ClientCertRequestHandler(api, 0));
        } else {
            // A null handler clears whatever handler was set on this channel name, so calling with
            // a null api unregisters all three.
            cancelChannel.setMessageHandler(null);
        }
        BasicMessageChannel ignoreChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore", codec, null);
        if (api != null) {
            ignoreChannel.setMessageHandler(new ClientCertRequestHandler(api, 1));
        } else {
            ignoreChannel.setMessageHandler(null);
        }
        BasicMessageChannel proceedChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed", codec, null);
        if (api != null) {
            proceedChannel.setMessageHandler(new ClientCertRequestHandler(api, 2));
        } else {
            proceedChannel.setMessageHandler(null);
        }
    }
}
