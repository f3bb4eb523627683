// Stand-in for ML Kit values merged into one class: Barcode.WiFi (ssid, password, encryption type) and a log
// event (its data and kind).
package payload;

public final class Payload {
    public final String ssid;
    public final String password;
    public final int encryptionType;
    public final Object data;
    public final int kind;

    public Payload(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
        this.data = null;
        this.kind = -1;
    }

    public Payload(Object data, int kind) {
        this.ssid = null;
        this.password = null;
        this.encryptionType = 0;
        this.data = data;
        this.kind = kind;
    }
}
