// Stand-in for ML Kit's logging-options reader: the app's options for a close-details event.
package app.scanner;

import android.content.Context;

public final class OptionsReader {
    /** The calling package's name, which the close event records. */
    public static Object read(Context context) {
        return context.getPackageName();
    }
}
