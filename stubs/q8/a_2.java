// Stand-in for the Pdfium adapter's defaults (obfuscated q8.a_2); the int is the constructor's defaults mask.
package q8;

public final class a_2 {
    public final int defaultsMask;

    public a_2(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
