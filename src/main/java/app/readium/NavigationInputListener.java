/*
 * Adapts navigator input in one of two modes chosen by the constructor. The view-bound mode reacts
 * only to taps in the middle band of the screen. The list mode offers each tap, drag or key event
 * to its listeners in insertion order and stops at the first one that returns true. openNavigator
 * registers a view-bound instance with the navigator.
 */
package app.readium;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Mode 0 handles taps for a {@link ReadiumPlatformView}; mode 1 forwards every event
 * to a list of listeners until one of them consumes it.
 */
public final class NavigationInputListener implements app.input.InputListener {
    public final int mode;
    /**
     * Either the owning ReadiumPlatformView (mode 0) or an ArrayList of InputListener (mode 1);
     * each event method casts it according to mode.
     */
    public final Object target;

    public NavigationInputListener() {
        this.mode = 1;
        this.target = new ArrayList<>();
    }

    @Override
    public final boolean onTap(final app.input.TapEvent tapEvent) {
        switch (this.mode) {
            case 0: {
                final ReadiumPlatformView owner = (ReadiumPlatformView) this.target;
                final float screenWidth = owner.context.getResources().getDisplayMetrics().widthPixels;
                final float tapX = tapEvent.point.x;
                // Position as a fraction of the display width. On a 1080 px wide screen a tap at x
                // = 540 gives 0.5 and is handled, while one at x = 200 gives about 0.19 and is
                // ignored.
                final float tapRatio = tapX / screenWidth;
                // Only taps in the horizontal middle of the screen are handled
                if (0.3f <= tapRatio && tapRatio <= 0.7f) {
                    owner.getHostActivity().runOnUiThread((Runnable) new LayoutRunnable(owner, 1));
                }
                // Even a handled tap returns false, so this mode never reports a tap as consumed.
                return false;
            }
            default: {
                final ArrayList listeners = (ArrayList) this.target;
                // An empty list reports the event as unconsumed. Otherwise listeners are tried in
                // insertion order, and later ones are skipped once one returns true.
                if (listeners == null || !listeners.isEmpty()) {
                    final Iterator iterator = listeners.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!((app.input.InputListener) iterator.next()).onTap(tapEvent));
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onDrag(final app.input.DragEvent event) {
        switch (this.mode) {
            case 0:
                // Drags and keys are never handled in view-bound mode.
                return false;
            default: {
                final ArrayList listeners = (ArrayList) this.target;
                if (listeners == null || !listeners.isEmpty()) {
                    final Iterator iterator = listeners.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!((app.input.InputListener) iterator.next()).onDrag(event));
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onKey(final app.input.KeyEvent2 event) {
        switch (this.mode) {
            case 0:
                return false;
            default: {
                final ArrayList listeners = (ArrayList) this.target;
                if (listeners == null || !listeners.isEmpty()) {
                    final Iterator iterator = listeners.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!((app.input.InputListener) iterator.next()).onKey(event));
                    return true;
                }
                return false;
            }
        }
    }

    public NavigationInputListener(final ReadiumPlatformView owner) {
        this.mode = 0;
        this.target = owner;
    }
}
