// Stand-in for Material's TextInputLayout: its end layout and that layout's end icon view.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public EndCompoundLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
    }

    public static class EndCompoundLayout {
        public View endIconView;
    }
}
