// Stand-in for Material's BottomSheetBehavior under its R8 member names: M = drag helper, L = state, C(state) = set state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public drag.DragHelper M;
    public int L;

    public void C(int state) {
        L = state;
    }
}
