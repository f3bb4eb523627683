// Stand-in for mobile_scanner's BarcodeHandler as a holder of the barcode event sink (null until Dart listens).
package kotlintypes;

public final class ValueHolder {
    public Object value;
}
