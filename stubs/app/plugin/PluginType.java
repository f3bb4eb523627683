// Stand-in for the key type of MultiChannelHandler(Set)'s map.
package app.plugin;

public final class PluginType {
}
