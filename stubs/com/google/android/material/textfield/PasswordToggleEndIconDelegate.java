// Stand-in for Material's PasswordToggleEndIconDelegate: its EditText and the end-icon refresh.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
