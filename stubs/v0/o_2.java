// Stand-in for androidx.core's AccessibilityViewCommand (obfuscated v0.o_2): o = perform on a view.
package v0;

import android.view.View;

public interface o_2 {
    boolean o(View view);
}
