// Stand-in for Readium's Manifest: metadata and the link lists of a publication.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Manifest {
    private final List<String> context;
    private final Metadata metadata;
    private final List<Link> links;
    public final List<Link> readingOrder;
    private final List<Link> resources;
    private final List<Link> tableOfContents;
    private final Map<String, ?> subcollections;

    public Manifest(Metadata metadata, List<Link> links, List<Link> readingOrder, List<Link> resources,
                    List<Link> tableOfContents) {
        this(Collections.<String>emptyList(), metadata, links, readingOrder, resources, tableOfContents,
                Collections.<String, Object>emptyMap());
    }

    /**
     * Each list and the map is stored as given, null included, where Readium types them as
     * non-null with empty defaults.
     */
    public Manifest(List<String> context, Metadata metadata, List<Link> links, List<Link> readingOrder,
                    List<Link> resources, List<Link> tableOfContents, Map<String, ?> subcollections) {
        this.context = context;
        this.subcollections = subcollections;
        this.metadata = metadata;
        this.links = links;
        this.readingOrder = readingOrder;
        this.resources = resources;
        this.tableOfContents = tableOfContents;
    }

    public List<String> getContext() {
        return context;
    }

    public Map<String, ?> getSubcollections() {
        return subcollections;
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
