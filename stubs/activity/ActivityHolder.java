// Stand-in for a holder of the current activity: only the members this code uses.
package activity;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
