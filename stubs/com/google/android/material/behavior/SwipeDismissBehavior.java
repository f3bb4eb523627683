// Stand-in for Material's SwipeDismissBehavior: swipe direction (d) and canSwipeDismissView (r), which accepts every view.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;

    public boolean r(View view) {
        return true;
    }
}
