/*
 * Parcelable pager state that holds the current page position and the adapter's saved state. These
 * are written after the base class's data and read back in the same order.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import savedstate.SavedStateBase;
import savedstate.SavedStateCreator;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(10);
    public int position;
    public Parcelable adapterState;
    public ClassLoader classLoader;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a loader, the adapter state's class could not be resolved, so this class's own
        // loader is used.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.classLoader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return OutlinedHelpers.appendAndGet(sb, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The order must match the parcel constructor: position first, then adapter state.
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }

    /**
     * Built from a super state, position stays 0 and the adapter state and loader stay null until
     * they are set.
     */
    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
