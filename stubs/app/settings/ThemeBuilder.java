// Stand-in for the protobuf-lite builder of Theme: merges unknown fields and extensions.
package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import proto.ByteString;

public final class ThemeBuilder {
    private final Map<Integer, Object> extensions = new LinkedHashMap<>();
    private ByteString unknownFields = ByteString.EMPTY;

    /**
     * Returns void here; protobuf-lite's mergeFrom returns the builder for chaining.
     */
    public void mergeFrom(Theme other) {
        if (other == Theme.DEFAULT_INSTANCE) return;
        extensions.putAll(other.extensions);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public Theme buildPartial() {
        Theme result = new Theme();
        result.extensions.putAll(extensions);
        result.unknownFields = unknownFields;
        return result;
    }
}
