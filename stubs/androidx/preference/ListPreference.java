// Stand-in for androidx.preference's ListPreference: only the members this code calls.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
