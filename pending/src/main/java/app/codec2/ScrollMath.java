package app.codec2;

import android.view.View;
import recycler.LayoutManager;
import recycler.RecyclerState;
import scroll.OrientationHelper;

public abstract class ScrollMath {
    /**
     * Returns 0 when nothing is laid out, there are no items, or either edge child is missing.
     */
    public static int computeScrollExtent(RecyclerState recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling, the extent is counted in items. Children at positions 3
            // and 7 give 5.
            return Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
        }
        int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        // Capped at the total space, so children running past the edges never report more than the
        // viewport.
        return Math.min(orientationHelper.getTotalSpace(), extent);
    }

    public static int computeScrollOffset(RecyclerState recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int min = Math.min(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild));
        int max = Math.max(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild));
        // In reverse layout this counts the items after the last visible one. With 10 items and
        // max 7, that gives 2.
        int itemsBefore = reverseLayout ? Math.max(0, (recyclerState.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // Pixel offset is the scrolled-off part of the start child plus the items before it times
        // the average child size. Five children spanning 500 px average 100 px each.
        return Math.round((orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)) + (itemsBefore * (((float) Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float) (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1)))));
    }

    public static int computeScrollRange(RecyclerState recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return recyclerState.getItemCount();
        }
        // Estimates full content length as the average child size times the item count. A 100 px
        // average with 50 items gives 5000.
        return (int) ((((float) (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float) (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1))) * ((float) recyclerState.getItemCount()));
    }
}
