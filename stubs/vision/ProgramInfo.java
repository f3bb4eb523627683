// Stand-in for ML Kit's barcode CalendarEvent parcel.
package vision;

public class ProgramInfo {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public ProfileInfo start;
    public ProfileInfo end;
}
