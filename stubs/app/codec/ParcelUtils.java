// Stand-in for GMS's AIDL parcel helpers: only the members this code uses.
package app.codec;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    /** Writes the interface's binder, or null. */
    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
