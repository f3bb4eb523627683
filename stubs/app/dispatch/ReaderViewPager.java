// Stand-in for Readium's R2ViewPager under the name the end-scroll runnable uses.
package app.dispatch;

import android.content.Context;

public abstract class ReaderViewPager extends pager.PagerView {
    public ReaderViewPager(Context context) {
        super(context);
    }
}
