// Stand-in for ML Kit's barcode GeoPoint parcel.
package vision;

public class RangeInfo {
    public double lat;
    public double lng;
}
