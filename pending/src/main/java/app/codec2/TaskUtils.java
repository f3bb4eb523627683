package app.codec2;

import com.google.android.gms.common.api.Status;
import api.ApiException;
import api.ResolvableApiException;
import tasks.TaskCompletionSource;

public abstract class TaskUtils {
    /**
     * Succeeds with obj when status.a is zero or less. Otherwise it fails, and the exception is
     * resolvable only when status.c is set.
     */
    public static void resolveTask(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        int resolvable;
        if (status.a <= 0) {
            taskCompletionSource.task.setResult(obj);
            return;
        }
        if (status.c != null) {
            resolvable = 1;
        } else {
            resolvable = 0;
        }
        taskCompletionSource.setException(resolvable != 0 ? new ResolvableApiException(status) : new ApiException(status));
    }
}
