/*
 * Exposes one integer constant, DEFAULT_VALUE, set to zero when the class initializes.
 */
package app.codec2;

import java.util.HashMap;

public abstract class EmptyConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
