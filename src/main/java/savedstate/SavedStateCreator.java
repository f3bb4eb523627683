/*
 * Rebuilds the pager's saved state from a parcel; every instance creates a PagerSavedState
 * whatever its kind.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import pager.PagerSavedState;

/**
 * R8-merged Parcelable creator; kind 10 restores the pager's PagerSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<PagerSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new PagerSavedState(source, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source) {
        // Without a class loader the state is built with a null loader.
        return new PagerSavedState(source, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        // The array's entries all start as null.
        return new PagerSavedState[size];
    }
}
