// Stand-in for ML Kit's barcode parcel: the raw barcode fields and its typed values.
package vision;

import android.graphics.Point;

public class MetadataRecord {
    public int format;
    public String rawValue;
    public String displayValue;
    public int valueType;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public NameEntry email;
    public GenreEntry phone;
    public SizeInfo sms;
    public ZoomInfo wifi;
    public UrlInfo url;
    public RangeInfo geoPoint;
    public ProgramInfo calendarEvent;
    public TrackMetadata contactInfo;
    public StreamSpec driverLicense;
}
