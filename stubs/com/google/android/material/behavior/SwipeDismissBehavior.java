// Stand-in for Material's SwipeDismissBehavior: swipe direction (d), canSwipeDismissView (r), which accepts every view, and the dismiss listener.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    /** The drag helper settling the view, or null before the first touch. */
    public androidx.customview.widget.ViewDragHelper viewDragHelper;
    /** Told when a view is dismissed, or null. */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public boolean r(View view) {
        return true;
    }
}
