// Stand-in for ML Kit's barcode Sms parcel.
package vision;

public class SizeInfo {
    public String message;
    public String phoneNumber;
}
