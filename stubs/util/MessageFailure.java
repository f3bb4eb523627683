// Stand-in for Readium's DebugError under the name these files use.
package util;

import org.readium.r2.shared.util.DebugError;

public class MessageFailure extends DebugError implements Failure {
    public MessageFailure(String message, Failure cause) {
        super(message, cause);
    }

    @Override
    public String message() {
        return getMessage();
    }

    @Override
    public Failure cause() {
        return (Failure) getCause();
    }
}
