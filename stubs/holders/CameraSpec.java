// Stand-in for ML Kit classes merged into one: kind 5 Barcode.CalendarEvent, 6 Barcode.ContactInfo, 7
// Barcode.PersonName, 12 a log event's details (surface type and surface).
package holders;

import java.util.List;
import values.Value;
import vision.NativeSurfaceImpl;
import vision.SurfaceType;

public final class CameraSpec {
    public final int kind;
    public String[] strings;
    public CameraSpec name;
    public List phones;
    public List emails;
    public List urls;
    public List addresses;
    public Value start;
    public Value end;
    public SurfaceType surfaceType;
    public NativeSurfaceImpl surface;

    public CameraSpec(int kind) {
        this.kind = kind;
    }

    /** PersonName: formatted name, pronunciation, prefix, first, middle, last, suffix. */
    public CameraSpec(String formattedName, String pronunciation, String prefix, String first, String middle,
            String last, String suffix, int kind) {
        this.kind = kind;
        this.strings = new String[] {formattedName, pronunciation, prefix, first, middle, last, suffix};
    }

    /** ContactInfo: name, organization, title, phones, emails, urls, addresses. */
    public CameraSpec(CameraSpec name, String organization, String title, List phones, List emails, List urls,
            List addresses, int kind) {
        this.kind = kind;
        this.name = name;
        this.strings = new String[] {organization, title};
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    /** CalendarEvent: summary, description, location, organizer, status, start, end. */
    public CameraSpec(String summary, String description, String location, String organizer, String status,
            Value start, Value end, int kind) {
        this.kind = kind;
        this.strings = new String[] {summary, description, location, organizer, status};
        this.start = start;
        this.end = end;
    }
}
