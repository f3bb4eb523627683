// Stand-in for play-services' SafeParcelWriter as this code calls it (its header helpers are private there).
package app.codec2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  private ParcelWriter() {}

  /** Writes a field header with a length placeholder and returns the position after it. */
  public static int beginHeader(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Fills in the length left open by beginHeader. */
  public static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** Writes the header of a field of the given size. */
  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  /** Writes a string field; a null string is left out. */
  public static void writeString(Parcel parcel, int id, String value) {
    // SafeParcelWriter's writeString also takes a writeNull flag and, when it is true, writes an
    // empty field for null; this stub always omits null.
    if (value == null) {
      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeString(value);
    finishHeader(parcel, start);
  }

  /** Writes a parcelable field; a null value is left out. */
  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    // As with writeString, no writeNull flag: a null parcelable is always left out.
    if (value == null) {
      return;
    }
    int start = beginHeader(parcel, id);
    value.writeToParcel(parcel, flags);
    finishHeader(parcel, start);
  }
}
