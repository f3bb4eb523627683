// Stand-in for the container type PagerAdapter's callbacks receive (ViewPager's ViewGroup).
package pager;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewGroupHolder extends ViewGroup {
    public ViewGroupHolder(Context context) {
        super(context);
    }
}
