package app.codec2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskUtils {
    /**
     * Succeeds with obj when status.a is zero or less. Otherwise it fails, and the exception is
     * resolvable only when status.c is set.
     */
    public static void resolveTask(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        int resolvable;
        if (status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(obj);
            return;
        }
        if (status.getResolution() != null) {
            resolvable = 1;
        } else {
            resolvable = 0;
        }
        taskCompletionSource.setException(resolvable != 0 ? new ResolvableApiException(status) : new ApiException(status));
    }
}
