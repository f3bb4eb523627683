// Stand-in for a camera plugin's holder of its Context.
package camera;

import android.content.Context;

public class CameraHost {
    public Context context;

    public Context getContext() {
        return context;
    }
}
