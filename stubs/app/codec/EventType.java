// Stand-in for ML Kit's log EventType: only the members this code uses.
package app.codec;

public enum EventType {
    ON_DEVICE_BARCODE_CLOSE
}
