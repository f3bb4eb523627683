// Stand-in for Readium's Accessibility.Hazard value class: one vocabulary value, Parcelable as that string.
package publication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one vocabulary string and parcels, compares and hashes by it; toString gives the bare
 * value here, unlike Readium's value class, whose generated toString wraps it in the class name.
 */
public class Hazard implements Parcelable {
    public static final Parcelable.Creator<Hazard> CREATOR = new Parcelable.Creator<Hazard>() {
        @Override
        public Hazard createFromParcel(Parcel in) {
            return new Hazard(in.readString());
        }

        @Override
        public Hazard[] newArray(int size) {
            return new Hazard[size];
        }
    };

    public final String value;

    public Hazard(String value) {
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
        return other instanceof Hazard && value.equals(((Hazard) other).value);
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
