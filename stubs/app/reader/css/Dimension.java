// Stand-in for Readium's ReadiumCss Length.Rem: a length in rem.
package app.reader.css;

public final class Dimension {
    public final double value;

    public Dimension(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value + "rem";
    }
}
