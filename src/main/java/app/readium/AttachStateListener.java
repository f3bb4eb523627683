/*
 * Waits for the platform view's container to be attached to a window. It then opens the navigator
 * at the initial locator, but only if one was requested, none exists yet and the view is not
 * disposed.
 */
package app.readium;

import android.view.View;

/** Kind 0, for the PDF view: opens the navigator once the container is attached, if initNavigator asked for it first. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ReadiumPlatformView owner;
    public final int kind;

    public AttachStateListener(ReadiumPlatformView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The navigator == null check keeps a later detach and reattach from opening a second
        // navigator.
        if (owner.navigatorRequested && owner.navigator == null && !owner.disposed) {
            owner.openNavigator(owner.initialLocator);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
