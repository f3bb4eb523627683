// Stand-in for Readium's Accessibility.AccessMode value class: one vocabulary value.
package app.metadata;

public final class AccessMode {
    public final String value;

    public AccessMode(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessMode && value.equals(((AccessMode) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
