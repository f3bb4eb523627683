package app.codec2;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public abstract class ScrollMath {
    /**
     * Returns 0 when nothing is laid out, there are no items, or either edge child is missing.
     */
    public static int computeScrollExtent(RecyclerView.State recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling, the extent is counted in items. Children at positions 3
            // and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        // Capped at the total space, so children running past the edges never report more than the
        // viewport.
        return Math.min(orientationHelper.getTotalSpace(), extent);
    }

    public static int computeScrollOffset(RecyclerView.State recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout this counts the items after the last visible one. With 10 items and
        // max 7, that gives 2.
        int itemsBefore = reverseLayout ? Math.max(0, (recyclerState.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // Pixel offset is the scrolled-off part of the start child plus the items before it times
        // the average child size. Five children spanning 500 px average 100 px each.
        return Math.round((orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)) + (itemsBefore * (((float) Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)))));
    }

    public static int computeScrollRange(RecyclerView.State recyclerState, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return recyclerState.getItemCount();
        }
        // Estimates full content length as the average child size times the item count. A 100 px
        // average with 50 items gives 5000.
        return (int) ((((float) (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) * ((float) recyclerState.getItemCount()));
    }
}
