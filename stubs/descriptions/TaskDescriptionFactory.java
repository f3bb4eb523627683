// Stand-in for Flutter's helper that builds an ActivityManager.TaskDescription on API 28 and later.
package descriptions;

import android.app.ActivityManager;

public final class TaskDescriptionFactory {
    private TaskDescriptionFactory() {
    }

    public static ActivityManager.TaskDescription create(int primaryColor, String label) {
        return new ActivityManager.TaskDescription(label, 0, primaryColor);
    }
}
