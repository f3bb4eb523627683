// Stand-in for Readium's Accessibility.Exemption value class: one vocabulary value, Parcelable as that string.
package publication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one vocabulary string and parcels, compares and hashes by it; toString gives the bare
 * value here, unlike Readium's value class, whose generated toString wraps it in the class name.
 */
public class Exemption implements Parcelable {
    public static final Parcelable.Creator<Exemption> CREATOR = new Parcelable.Creator<Exemption>() {
        @Override
        public Exemption createFromParcel(Parcel in) {
            return new Exemption(in.readString());
        }

        @Override
        public Exemption[] newArray(int size) {
            return new Exemption[size];
        }
    };

    public final String value;

    public Exemption(String value) {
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
        return other instanceof Exemption && value.equals(((Exemption) other).value);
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
