// Stand-in for Readium's ReadiumCss Length: a CSS length.
package app.reader.values;

public abstract class LengthValue {
    public final double value;

    protected LengthValue(double value) {
        this.value = value;
    }
}
