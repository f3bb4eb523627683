/*
 * Runs on the container's message queue and does one of two jobs, fixed by kind at construction:
 * it forces a measure and layout of the container at its current bounds, or it forwards a tap over
 * the owner's channel.
 */
package app.readium;

import android.view.View;
import android.widget.FrameLayout;

/**
 * For the PDF view. Kind 0 is a layout pass: it measures and lays out the container's children at the
 * container's size, which a platform view does not get from its host by itself. Kind 1 tells Dart about a
 * centre tap.
 */
public final class LayoutRunnable implements Runnable {
    public final ReadiumPlatformView owner;
    public final int kind;

    public LayoutRunnable(ReadiumPlatformView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                FrameLayout container = owner.container;
                // The disposed check comes before any measuring, so a pass posted before dispose
                // does nothing once the owner is torn down.
                if (owner.disposed) return;
                // EXACTLY specs at the container's current width and height hand that exact size
                // down; for example, a 1080x1920 container measures each MATCH_PARENT child at
                // 1080x1920.
                container.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.EXACTLY));
                // Laying out at the existing left, top, right and bottom keeps the container where
                // it is and only repositions its children.
                container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
                return;
            }
            // Any kind other than 0 is the tap, and onCenterTap is invoked with null arguments.
            default:
                owner.channel.invokeMethod("onCenterTap", null);
        }
    }
}
