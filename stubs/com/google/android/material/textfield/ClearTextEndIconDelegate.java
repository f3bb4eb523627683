// Stand-in for Material's ClearTextEndIconDelegate: its EditText and the end-icon refresh.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class ClearTextEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
