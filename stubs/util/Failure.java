// Stand-in for Readium's Error under the name these files use (message(), cause()); it is that Error.
package util;

import org.readium.r2.shared.util.Error;

public interface Failure extends Error {
    String message();

    Failure cause();

    @Override
    default String getMessage() {
        return message();
    }

    @Override
    default Error getCause() {
        return cause();
    }
}
