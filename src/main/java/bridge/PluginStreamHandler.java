/*
 * Shares the plugin's eventSink field with the plugin: the field holds the sink from onListen
 * until onCancel sets it to null, and a later onListen replaces it.
 */
package bridge;

import app.readium.ReadiumPlugin;
import io.flutter.plugin.common.EventChannel;

/**
 * Stream handler of net.soltetor.app/readium_events (kind 29): onListen hands the sink to the
 * plugin, onCancel takes it away.
 */
public final class PluginStreamHandler implements EventChannel.StreamHandler {
    public final ReadiumPlugin plugin;
    public final int kind;

    public PluginStreamHandler(ReadiumPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        plugin.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        plugin.eventSink = null;
    }
}
