// Stand-in for ML Kit's Barcode.GeoPoint value.
package barcode;

public final class Range {
    public final double lat;
    public final double lng;

    public Range(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
