// Stand-in for a protobuf-lite sub-message of the settings message: its repeated items, unknown fields and extensions.
package app.settings;

import java.util.Collections;
import java.util.List;

import proto.GeneratedMessage;

public final class LocaleInfo extends GeneratedMessage {
    public static final LocaleInfo DEFAULT_INSTANCE = new LocaleInfo(Collections.emptyList());

    public final List items;

    public LocaleInfo(List items) {
        this.items = items;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
