// Stand-in for GMS vision's Barcode parcelable as the barcode detector returns it: only its CREATOR is used, and no field of it is read here.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult implements Parcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new Parcelable.Creator<BarcodeResult>() {
        @Override
        public BarcodeResult createFromParcel(Parcel in) {
            // Reads nothing from the parcel and always gives an empty BarcodeResult, unlike the
            // real Barcode creator, which reads its fields.
            return new BarcodeResult();
        }

        @Override
        public BarcodeResult[] newArray(int size) {
            return new BarcodeResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
