// Stand-in for the entries of MultiChannelHandler(Set): each carries a value.
package app.plugin;

public class PluginEntry {
    public Object value;
}
