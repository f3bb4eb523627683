/*
 * Base for adapters that supply pages by position: subclasses create, destroy and mark pages in a
 * container, save and restore state, and match views to page objects. A data change reaches one
 * directly held observer first, then every observer registered on the shared observable.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

public abstract class PagerAdapter {
    /**
     * This single observer is kept apart from the registered set and is told of changes before
     * that set.
     */
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroupHolder container, int position);
    public abstract void destroyItem(ViewGroupHolder container, int position, Object object);
    public abstract void setPrimaryItem(ViewGroupHolder container, int position, Object object);
    public abstract void startUpdate(ViewGroupHolder container);
    public abstract void finishUpdate(ViewGroupHolder container);
    public abstract Parcelable saveState();
    public abstract void restoreState(Parcelable state, ClassLoader loader);
    public abstract boolean isViewFromObject(View view, Object object);

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public int getItemPosition(Object object) {
        // Unless overridden, every object gets -1.
        return -1;
    }

    public void notifyDataSetChanged() {
        // The null check and the call both run under the adapter's lock.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        // Registered observers are notified after the lock is released.
        observable.notifyChanged();
    }

    /**
     * The argument goes straight to registerObserver; passing null or the same instance twice throws.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}
