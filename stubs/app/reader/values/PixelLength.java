// Stand-in for Readium's ReadiumCss Length.Px: a length in pixels.
package app.reader.values;

public final class PixelLength extends LengthValue {
    public PixelLength(Double value) {
        super(value);
    }
}
