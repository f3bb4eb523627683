package app.codec2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskUtils {
    /**
     * Succeeds with result when the status code is zero or less. Otherwise it fails, and the
     * exception is resolvable only when the status has a resolution.
     */
    public static void resolveTask(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        int resolvable;
        if (status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(result);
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
