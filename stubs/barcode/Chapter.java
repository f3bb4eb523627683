// Stand-in for ML Kit's Barcode.Email value.
package barcode;

public final class Chapter {
    public final String address;
    public final int type;
    public final String subject;
    public final String body;

    public Chapter(String address, int type, String subject, String body) {
        this.address = address;
        this.type = type;
        this.subject = subject;
        this.body = body;
    }
}
