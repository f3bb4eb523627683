// Stand-in for Material's TextInputLayout: c = its end-layout (g = end icon view).
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public EndLayout c;

    public TextInputLayout(Context context) {
        super(context);
    }

    public static class EndLayout {
        public View g;
    }
}
