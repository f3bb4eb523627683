// Stand-in for the R8-merged Parcelable.Creator (kind 7: ParcelableState, kind 12: TextBundleParcelable): reads back what their writeToParcel writes.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ParcelableState when kind is 7, and a TextBundleParcelable for any other kind, by
 * reading field headers up to the object's end and skipping ids it does not know.
 */
public final class ParcelCreator implements Parcelable.Creator {
  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    if (kind == 7) {
      ParcelableState state = new ParcelableState();
      while (parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        switch (SafeParcelReader.getFieldId(header)) {
          case 2:
            state.version = SafeParcelReader.readInt(parcel, header);
            break;
          case 3:
            state.enabled = SafeParcelReader.readBoolean(parcel, header);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, header);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return state;
    }
    TextBundleParcelable bundle = new TextBundleParcelable();
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          bundle.primaryText = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          bundle.secondaryText = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          bundle.thirdText = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          bundle.fourthText = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          bundle.fifthText = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Fields 7 and 8 hold NestedParcel values, whose creator is not in this code.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return bundle;
  }

  @Override
  public Object[] newArray(int size) {
    return kind == 7 ? new ParcelableState[size] : new TextBundleParcelable[size];
  }
}
