// Stand-in for media3's ParserException for malformed containers.
package parser;

import java.io.IOException;

/**
 * Keeps no malformed-content flag or data type, unlike media3's ParserException.
 */
public class EbmlParseException extends IOException {
    public EbmlParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static EbmlParseException create(Throwable cause, String message) {
        return new EbmlParseException(message, cause);
    }
}
