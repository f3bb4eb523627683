// Stand-in for androidx ViewPager as Readium's R2ViewPager extends it: scroll state and page population.
package pager;

import android.content.Context;

public abstract class PagerView extends ViewGroupHolder {
    public int scrollState;

    public PagerView(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    /** Lays the adapter's pages out again around the current item. */
    public void populate() {
        // Only requests layout, while ViewPager's populate also creates and destroys pages through
        // its adapter.
        requestLayout();
    }
}
