// Stand-in for protobuf's CodedInputStream: the encoded message bytes being read.
package proto;

import java.io.InputStream;

public final class CodedInput {
    public final InputStream input;

    public CodedInput(InputStream input) {
        this.input = input;
    }
}
