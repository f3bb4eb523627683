// Stand-in for ML Kit's barcode Email parcel.
package vision;

public class NameEntry {
    public int type;
    public String address;
    public String subject;
    public String body;
}
