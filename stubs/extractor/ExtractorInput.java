// Stand-in for media3's ExtractorInput: the reads the Matroska parser makes.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    /** Reads exactly length bytes into target at offset; false at the end of input when allowed. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;
}
