/*
 * Reacts to the view tree's global layout events by queueing the owner's layoutRunnable on its
 * container, unless the owner has been disposed.
 */
package app.readium;

import android.view.ViewTreeObserver;

/** For the PDF view: after each global layout, posts one layout pass (LayoutRunnable kind 0) for the container. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadiumPlatformView owner;

    public LayoutListener(ReadiumPlatformView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.disposed) return;
        // Removing the queued runnable first means a burst of layouts before the next loop turn
        // leaves only one pass pending.
        owner.container.removeCallbacks(owner.layoutRunnable);
        owner.container.post(owner.layoutRunnable);
    }
}
