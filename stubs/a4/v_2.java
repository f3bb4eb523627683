// Stand-in for Material's obfuscated PasswordToggleEndIconDelegate: its EditText (f) and the end-icon refresh (q).
package a4;

import android.widget.EditText;

public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
