// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: only its (View) constructor is used.
package app.insets;

import android.view.View;

public final class InsetsControllerApi30 {
    public final View view;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }
}
