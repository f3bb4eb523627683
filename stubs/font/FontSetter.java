// Stand-in for a target a loaded typeface is applied to.
package font;

import android.graphics.Typeface;

public interface FontSetter {
    void applyTypeface(Typeface typeface);
}
