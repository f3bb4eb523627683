// Stand-in for Material's BottomSheetBehavior: its drag helper and state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public drag.DragHelper viewDragHelper;
    public int state;

    /**
     * Stores only; Material also notifies its callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
