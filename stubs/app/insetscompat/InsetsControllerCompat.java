// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20: only its (View) constructor is used.
package app.insetscompat;

import android.view.View;

public final class InsetsControllerCompat {
    public final View view;

    public InsetsControllerCompat(View view) {
        this.view = view;
    }
}
