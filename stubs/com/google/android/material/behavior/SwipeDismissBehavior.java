// Stand-in for Material's SwipeDismissBehavior: swipe direction (d) and canSwipeDismissView (r), which accepts every view.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    /** The drag helper settling the view, or null before the first touch. */
    public androidx.customview.widget.ViewDragHelper viewDragHelper;

    public boolean r(View view) {
        return true;
    }
}
