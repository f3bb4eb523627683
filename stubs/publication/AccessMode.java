// Stand-in for Readium's Accessibility.AccessMode value class: one vocabulary value, Parcelable as that string.
package publication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one vocabulary string and parcels, compares and hashes by it; toString gives the bare
 * value here, unlike Readium's value class, whose generated toString wraps it in the class name.
 */
public class AccessMode implements Parcelable {
    public static final Parcelable.Creator<AccessMode> CREATOR = new Parcelable.Creator<AccessMode>() {
        @Override
        public AccessMode createFromParcel(Parcel in) {
            return new AccessMode(in.readString());
        }

        @Override
        public AccessMode[] newArray(int size) {
            return new AccessMode[size];
        }
    };

    public final String value;

    public AccessMode(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessMode && value.equals(((AccessMode) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
