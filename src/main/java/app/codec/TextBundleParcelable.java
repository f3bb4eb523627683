/*
 * Writes five strings and two nested parcelables to a Parcel as numbered fields, framed by a
 * header whose start position is handed back to finishHeader.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.codec2.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextBundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextBundleParcelable> CREATOR = new ParcelCreator(12);
    public String primaryText;
    public String secondaryText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public NestedParcel primaryImage;
    public NestedParcel secondaryImage;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start must reach finishHeader, with every field write between the two
        // calls. Ids run 2 to 8 and id 1 is unused; reading them back must use the same ids.
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.primaryText);
        ParcelWriter.writeString(dest, 3, this.secondaryText);
        ParcelWriter.writeString(dest, 4, this.thirdText);
        ParcelWriter.writeString(dest, 5, this.fourthText);
        ParcelWriter.writeString(dest, 6, this.fifthText);
        // flags is passed on to each nested parcelable's own write.
        ParcelWriter.writeParcelable(dest, 7, this.primaryImage, flags);
        ParcelWriter.writeParcelable(dest, 8, this.secondaryImage, flags);
        ParcelWriter.finishHeader(dest, start);
    }
}
