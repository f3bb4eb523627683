// Stand-in for ML Kit's barcode CalendarDateTime parcel.
package vision;

public class ProfileInfo {
    public String rawValue;
}
