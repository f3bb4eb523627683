// Stand-in for Readium's Accessibility.Feature value class: one vocabulary value, Parcelable as that string.
package publication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one vocabulary string and parcels, compares and hashes by it; toString gives the bare
 * value here, unlike Readium's value class, whose generated toString wraps it in the class name.
 */
public class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in.readString());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String value;

    public Feature(String value) {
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
        return other instanceof Feature && value.equals(((Feature) other).value);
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
