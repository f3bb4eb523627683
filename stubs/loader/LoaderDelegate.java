// Stand-in for the loader TaskRunnable drives: a pending flag, load(uri) and stop(cancel).
package loader;

import android.net.Uri;

public abstract class LoaderDelegate {
    public boolean pending;

    public abstract void load(Uri uri);

    public abstract void stop(boolean cancel);
}
