// Stand-in for ML Kit's Barcode.Phone value.
package barcode;

public final class Artist {
    public final String number;
    public final int type;

    public Artist(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
