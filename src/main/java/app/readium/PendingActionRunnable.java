/*
 * Runs one of two deferred actions on a ReadiumNavView, chosen by mode. Mode 0 refreshes
 * transparency while the image background is shown, and any other mode sends onCenterTap over the
 * view's channel. Both do nothing once the view is disposed.
 */
package app.readium;

public final class PendingActionRunnable implements Runnable {
    public final int mode;
    public final ReadiumNavView target;

    @Override
    public final void run() {
        switch (this.mode) {

            case 0: {
                ReadiumNavView navView = this.target;
                if (navView.disposed || !navView.imageBackgroundShown) {
                    return;
                }
                navView.updateTransparency();
                return;
            }

            default:
                ReadiumNavView navView = this.target;
                if (navView.disposed) return;
                navView.channel.invokeMethod("onCenterTap", null, null);

        }
    }

    public PendingActionRunnable(ReadiumNavView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}
