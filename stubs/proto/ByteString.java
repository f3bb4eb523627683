// Stand-in for protobuf's ByteString as message unknown fields use it: immutable bytes and concat.
package proto;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /**
     * Always builds a new copy, unlike protobuf, which returns this when the other string is
     * empty.
     */
    public ByteString concat(ByteString other) {
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteString(joined);
    }

    public int size() {
        return bytes.length;
    }
}
