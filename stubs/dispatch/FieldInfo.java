// Stand-in for ViewPager's PagerObserver: the DataSetObserver a pager registers on its adapter.
package dispatch;

import android.database.DataSetObserver;

public class FieldInfo extends DataSetObserver {
}
