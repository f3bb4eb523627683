// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage: its extensions and unknown fields.
package proto;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GeneratedMessage implements Message {
    /** Extension values by field number. */
    public final Map<Integer, Object> extensions = new LinkedHashMap<>();
    public ByteString unknownFields = ByteString.EMPTY;
}
