// Stand-in name for Readium's Accessibility.AccessMode (publication.AccessMode) under the name these files use.
package app.metadata;

public final class AccessMode extends publication.AccessMode {
    public AccessMode(String value) {
        super(value);
    }
}
