// Stand-in for Readium's navigator preferences Color: an ARGB int.
package colors;

public final class ColorInfo {
    public final int value;

    public ColorInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorInfo && ((ColorInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Color(int=" + value + ")";
    }
}
