package app.readium;

/**
 * Deferred action on a ReadiumNavView. Mode 0 refreshes transparency; any other mode reports a
 * center tap. Both do nothing once the view is disposed.
 */
public final class PendingActionRunnable implements Runnable {
    public final int mode;
    public final ReadiumNavView target;

    @Override
    public final void run() {
        switch (this.mode) {

            case 0: {
                ReadiumNavView viewById = this.target;
                if (viewById.disposed || !viewById.imageBackgroundShown) {
                    return;
                }
                viewById.updateTransparency();
                return;
            }

            default:
                ReadiumNavView this_ = this.target;
                if (this_.disposed) return;
                this_.channel.invokeMethod("onCenterTap", null, null);

        }
    }

    public PendingActionRunnable(ReadiumNavView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}
