/*
 * Holds a zero constant and requests a logger named after this class when the class loads.
 */
package app.codec2;

import java.util.logging.Logger;

public abstract class LogConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        Logger.getLogger(LogConstants.class.getName());
    }
}
