// Stand-in for GMS vision's frame-metadata parcelable (width, height, id, timestamp, rotation) as the barcode detector sends it: only its parcel form is used.
package app.codec;

import android.os.Parcelable;

public abstract class FrameMetadataParcel implements Parcelable {
}
