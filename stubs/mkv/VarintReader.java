// Stand-in for media3's VarintReader: reads one EBML variable-length integer.
package mkv;

import extractor.ExtractorInput;
import java.io.IOException;

public final class VarintReader {
    private final byte[] scratch = new byte[8];
    /** The length in bytes of the last varint read. */
    public int lastLength;

    /**
     * Returns the value, -1 at the end of input (when allowed) or -2 when the length is invalid or above
     * maximumAllowedLength.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1;
        }
        int firstByte = scratch[0] & 0xFF;
        int length = -1;
        for (int i = 0; i < 8; i++) {
            if ((firstByte & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == -1 || length > maximumAllowedLength) {
            // media3 throws IllegalStateException when the first byte has no length bit, but this
            // stub returns -2 for that case too.
            return -2;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        long value = scratch[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~(0x80L >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFFL);
        }
        lastLength = length;
        return value;
    }
}
