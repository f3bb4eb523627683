// Stand-in for ML Kit's barcode WiFi parcel.
package vision;

public class ZoomInfo {
    public String ssid;
    public String password;
    public int encryptionType;
}
