// Stand-in for Material's obfuscated ClearTextEndIconDelegate: its EditText (i) and the end-icon refresh (q).
package a4;

import android.widget.EditText;

public abstract class e_2 {
    public EditText i;

    public abstract void q();
}
