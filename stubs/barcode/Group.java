// Stand-in for ML Kit's Barcode.Address value.
package barcode;

public final class Group {
    public final int type;
    public final String[] addressLines;

    public Group(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
