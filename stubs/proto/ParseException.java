// Stand-in for protobuf's InvalidProtocolBufferException: a parse failure and the message read so far.
package proto;

import java.io.IOException;

public final class ParseException extends IOException {
    public GeneratedMessage unfinishedMessage;

    public ParseException(String message) {
        super(message);
    }
}
