// Stand-in for Readium navigator's FontFaceSource: one src of an @font-face (the font's href).
package css;

public final class FontFaceSource {
    public final util.Href href;

    public FontFaceSource(util.Href href) {
        this.href = href;
    }
}
