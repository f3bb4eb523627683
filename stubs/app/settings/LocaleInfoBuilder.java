// Stand-in for the protobuf-lite builder of LocaleInfo: appends items, merges unknown fields and extensions.
package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import proto.ByteString;

public final class LocaleInfoBuilder {
    public List items;
    private final Map<Integer, Object> extensions = new LinkedHashMap<>();
    private ByteString unknownFields = ByteString.EMPTY;

    /** The argument is the bit-field of the fields set so far. */
    public LocaleInfoBuilder(int bitField) {
        this.items = Collections.emptyList();
    }

    public void mergeFrom(LocaleInfo other) {
        if (other == LocaleInfo.DEFAULT_INSTANCE) return;
        if (!other.items.isEmpty()) {
            ArrayList merged = new ArrayList(items);
            merged.addAll(other.items);
            items = merged;
        }
        extensions.putAll(other.extensions);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Unlike protobuf-lite's build, which throws when the result is not initialized, this stub
     * never checks isInitialized.
     */
    public LocaleInfo build() {
        LocaleInfo result = new LocaleInfo(Collections.unmodifiableList(items));
        result.extensions.putAll(extensions);
        result.unknownFields = unknownFields;
        return result;
    }
}
