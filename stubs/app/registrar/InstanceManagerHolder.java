// Stand-in for webview_flutter's pigeon ProxyApi registrar: only the members this code uses.
package app.registrar;

import app.messaging.ChannelConfig;

public interface InstanceManagerHolder {
    /** The codec its channels share. */
    ChannelConfig getCodec();
}
