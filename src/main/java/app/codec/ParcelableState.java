/*
 * A parcelable pair of an enabled flag and a version number. Equality and hashing use both fields,
 * and the state is written in the safe-parcel layout: numbered fields inside a header that is
 * closed at the end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.codec2.ParcelWriter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(7);
    public boolean enabled;
    public int version;

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ParcelableState)) {
            return false;
        }
        ParcelableState state = (ParcelableState) other;
        // Equal only when both the version and the enabled flag match.
        if (!(this.version == state.version && Objects.equal(this.enabled, state.enabled))) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal states get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        int version = this.version;
        // Field 2 carries the version and field 3 carries enabled, each declared with a size of 4
        // bytes. The boolean is written as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }
}
