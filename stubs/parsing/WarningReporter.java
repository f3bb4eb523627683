// Stand-in for Readium's WarningLogger.log(type, message, json, severity) as the manifest parser calls it.
package parsing;

import warnings.WarningLog;

public final class WarningReporter {
    private WarningReporter() {}

    /** Logs "Type: message" to the warnings, if any; the last argument is the default-arguments mask. */
    public static void report(WarningLog warnings, Class type, String message, int defaults) {
        if (warnings != null) warnings.log(type.getSimpleName() + ": " + message);
    }
}
