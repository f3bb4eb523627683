// Stand-in for Readium's ReadiumCss page margins: a factor of the base margin.
package app.reader.css;

public final class Spacing {
    public final double value;

    public Spacing(double value) {
        this.value = value;
    }
}
