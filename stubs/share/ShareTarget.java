// Stand-in for share_plus's Share: its activity (may be null) and context.
package share;

import android.app.Activity;
import android.content.Context;

public class ShareTarget {
    public Activity activity;
    public Context context;

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }
}
