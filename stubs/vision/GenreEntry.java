// Stand-in for ML Kit's barcode Phone parcel.
package vision;

public class GenreEntry {
    public int type;
    public String number;
}
