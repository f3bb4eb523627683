// Stand-in for Material's SideSheetBehavior: viewRef = the sheet view's reference.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> viewRef;
    public int state;

    /** Settles the sheet in the given state; the stand-in only records it. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        this.state = state;
    }
}
