// Stand-in for Material's SideSheetBehavior: p = the sheet view's reference, t(view, state, releasing) = startSettling.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public int state;

    /** Settles the sheet in the given state; the stand-in only records it. */
    public void t(View child, int state, boolean isReleasingView) {
        this.state = state;
    }
}
