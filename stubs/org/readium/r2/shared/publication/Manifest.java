// Stand-in for Readium's Manifest: metadata and the link lists of a publication.
package org.readium.r2.shared.publication;

import java.util.List;

public final class Manifest {
    private final Metadata metadata;
    private final List<Link> links;
    private final List<Link> readingOrder;
    private final List<Link> resources;
    private final List<Link> tableOfContents;

    public Manifest(Metadata metadata, List<Link> links, List<Link> readingOrder, List<Link> resources,
                    List<Link> tableOfContents) {
        this.metadata = metadata;
        this.links = links;
        this.readingOrder = readingOrder;
        this.resources = resources;
        this.tableOfContents = tableOfContents;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List<Link> getLinks() {
        return links;
    }

    public List<Link> getReadingOrder() {
        return readingOrder;
    }

    public List<Link> getResources() {
        return resources;
    }

    public List<Link> getTableOfContents() {
        return tableOfContents;
    }
}
