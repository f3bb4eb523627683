// Stand-in for the parcelable held in TextBundleParcelable's fields 7 and 8 (its own fields are not in this code).
package app.codec;

import android.os.Parcelable;

public interface NestedParcel extends Parcelable {
}
