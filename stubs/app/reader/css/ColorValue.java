// Stand-in for Readium's ReadiumCss Color: an ARGB colour int.
package app.reader.css;

public final class ColorValue {
    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }
}
