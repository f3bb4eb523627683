// Stand-in for a positions service built from a Context alone.
package app.reading;

import android.content.Context;

public final class PositionsProvider {
    public final Context context;

    public PositionsProvider(Context context) {
        this.context = context;
    }
}
