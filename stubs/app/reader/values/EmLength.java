// Stand-in for Readium's ReadiumCss Length.Em: a length in em.
package app.reader.values;

public final class EmLength extends LengthValue {
    public EmLength(Double value) {
        super(value);
    }
}
