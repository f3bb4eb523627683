// Stand-in for webview_flutter's default pigeon message codec (used when no registrar gives one): this code only creates it.
package app.channels;

import app.messaging.ChannelConfig;

public final class DefaultChannelConfig implements ChannelConfig {
    public final int kind;

    public DefaultChannelConfig(int kind) {
        this.kind = kind;
    }
}
