// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder: extension values and unknown fields being built.
package proto;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtendableBuilder extends MessageBuilder {
    public final Map<Integer, Object> extensions = new LinkedHashMap<>();
    public ByteString unknownFields = ByteString.EMPTY;

    /** Takes the other message's extension values, replacing those set here. */
    protected final void mergeExtensionFields(GeneratedMessage other) {
        // Unlike protobuf-lite, which appends repeated values and merges message values, putAll
        // replaces them.
        extensions.putAll(other.extensions);
    }
}
