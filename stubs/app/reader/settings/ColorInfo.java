// Stand-in for Readium's navigator Color preference: an ARGB colour int.
package app.reader.settings;

public final class ColorInfo {
    public final int value;

    public ColorInfo(int value) {
        this.value = value;
    }
}
