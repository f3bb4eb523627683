// Stand-in for androidx.core's ListViewAutoScrollHelper as its scroll runnable reads it.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public abstract class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public RampScroller scroller;
    public View target;
    public ListView listTarget;

    public abstract boolean shouldAnimate();
}
