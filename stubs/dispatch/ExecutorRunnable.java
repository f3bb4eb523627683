// Stand-in for FontsContractCompat's failure delivery (kind = the R8 class id): tells the listener's callback that the typeface request failed with status.
package dispatch;

import androidx.core.provider.FontsContractCompat;

import app.service.Listener;

public final class ExecutorRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final Listener listener;

    public ExecutorRunnable(int status, int kind, Listener listener) {
        this.status = status;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) listener.callback;
        if (callback != null) {
            callback.onTypefaceRequestFailed(status);
        }
    }
}
