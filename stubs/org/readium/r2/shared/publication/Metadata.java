// Stand-in for Readium's publication Metadata: only the members callers use.
package org.readium.r2.shared.publication;

public final class Metadata {
    private final LocalizedString localizedTitle;

    public Metadata(LocalizedString localizedTitle) {
        this.localizedTitle = localizedTitle;
    }

    public LocalizedString getLocalizedTitle() {
        return localizedTitle;
    }

    public String getTitle() {
        return localizedTitle != null ? localizedTitle.getString() : null;
    }
}
