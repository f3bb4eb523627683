// Stand-in for Readium's LocalizedString: only the default translation is used.
package org.readium.r2.shared.publication;

public final class LocalizedString {
    private final String string;

    public LocalizedString(String string) {
        this.string = string;
    }

    /** The default translation. */
    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
