// Stand-in for a protobuf-lite sub-message of the settings message (its own fields are unknown here): unknown fields and extensions only.
package app.settings;

import proto.GeneratedMessage;

public final class Theme extends GeneratedMessage {
    public static final Theme DEFAULT_INSTANCE = new Theme();

    public static ThemeBuilder newBuilder(Theme prototype) {
        ThemeBuilder builder = new ThemeBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
