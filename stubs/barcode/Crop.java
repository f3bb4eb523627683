// Stand-in for ML Kit's barcode values merged into one class: kind 0 Sms (message, phone number), kind 1
// UrlBookmark (title, url).
package barcode;

public final class Crop {
    public final int kind;
    public final boolean flag;
    public final String first;
    public final String second;

    public Crop(int kind, boolean flag, String first, String second) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
