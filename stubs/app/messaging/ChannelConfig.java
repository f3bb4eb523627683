// Stand-in for Flutter's MessageCodec as webview_flutter's pigeon channels name it: this code only passes it to its channels.
package app.messaging;

public interface ChannelConfig {
}
