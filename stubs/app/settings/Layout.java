// Stand-in for a protobuf-lite sub-message of the settings message (its own fields are unknown here): unknown fields and extensions only.
package app.settings;

import proto.GeneratedMessage;

public final class Layout extends GeneratedMessage {
    public static final Layout DEFAULT_INSTANCE = new Layout();

    public static LayoutBuilder newBuilder(Layout prototype) {
        LayoutBuilder builder = new LayoutBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
