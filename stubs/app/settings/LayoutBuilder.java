// Stand-in for the protobuf-lite builder of Layout: merges unknown fields and extensions.
package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import proto.ByteString;

public final class LayoutBuilder {
    private final Map<Integer, Object> extensions = new LinkedHashMap<>();
    private ByteString unknownFields = ByteString.EMPTY;

    /**
     * Returns void here; protobuf-lite's mergeFrom returns the builder for chaining.
     */
    public void mergeFrom(Layout other) {
        if (other == Layout.DEFAULT_INSTANCE) return;
        extensions.putAll(other.extensions);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public Layout buildPartial() {
        Layout result = new Layout();
        result.extensions.putAll(extensions);
        result.unknownFields = unknownFields;
        return result;
    }
}
