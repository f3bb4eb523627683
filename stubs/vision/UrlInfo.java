// Stand-in for ML Kit's barcode UrlBookmark parcel.
package vision;

public class UrlInfo {
    public String title;
    public String url;
}
