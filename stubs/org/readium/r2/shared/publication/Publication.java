// Stand-in for Readium's Publication: its manifest and the link and locator lookups callers use.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;

import org.readium.r2.shared.util.mediatype.MediaType;

public class Publication {
    public final Manifest manifest;

    private final org.readium.r2.shared.util.data.Container<org.readium.r2.shared.util.resource.Resource> container;

    public Publication(Manifest manifest) {
        this(manifest, null, new ServicesBuilder());
    }

    /** A publication whose resources are read from the container (none when it is null). */
    public Publication(Manifest manifest, org.readium.r2.shared.util.data.Container<org.readium.r2.shared.util.resource.Resource> container, ServicesBuilder servicesBuilder) {
        this.manifest = manifest;
        this.container = container;
    }

    /** Stand-in for Readium's Publication.ServicesBuilder: no services are built. */
    public static final class ServicesBuilder {
    }

    public org.readium.r2.shared.util.data.Container<org.readium.r2.shared.util.resource.Resource> getContainer() {
        return container;
    }

    /** The resource of this link in the container, or null. */
    public org.readium.r2.shared.util.resource.Resource get(Link link) {
        return container == null ? null : container.get(link.url());
    }

    /** Closes the container. */
    public void close() {
        if (container != null) container.close();
    }

    public Manifest getManifest() {
        return manifest;
    }

    public Metadata getMetadata() {
        return manifest.getMetadata();
    }

    public List<Link> getLinks() {
        return manifest.getLinks();
    }

    public List<Link> getReadingOrder() {
        return manifest.getReadingOrder();
    }

    public List<Link> getResources() {
        return manifest.getResources();
    }

    public List<Link> getTableOfContents() {
        return manifest.getTableOfContents();
    }

    /** The first link of the reading order, resources or links (children included) with this href. */
    private Link linkWithHref(String href) {
        Link link = find(href);
        return link != null ? link : find(stripQueryAndFragment(href));
    }

    /** A locator at the start of the link's resource, or at its fragment; null when the resource or its type is unknown. */
    public Locator locatorFromLink(Link link) {
        String href = link.url().toString();
        int hash = href.indexOf('#');
        String fragment = hash >= 0 ? href.substring(hash + 1) : null;
        Link resourceLink = linkWithHref(hash >= 0 ? href.substring(0, hash) : href);
        if (resourceLink == null) return null;
        MediaType type = resourceLink.getMediaType();
        if (type == null) return null;
        String title = resourceLink.getTitle() != null ? resourceLink.getTitle() : link.getTitle();
        Locator.Locations locations = new Locator.Locations(
                fragment != null ? Collections.singletonList(fragment) : Collections.<String>emptyList(),
                fragment == null ? Double.valueOf(0.0) : null, null, null, Collections.<String, Object>emptyMap());
        return new Locator(resourceLink.url(), type, title, locations, new Locator.Text(null, null, null));
    }

    private Link find(String href) {
        Link link = deepFind(manifest.getReadingOrder(), href);
        if (link == null) link = deepFind(manifest.getResources(), href);
        if (link == null) link = deepFind(manifest.getLinks(), href);
        return link;
    }

    private static Link deepFind(List<Link> links, String href) {
        if (links == null) return null;
        for (Link link : links) {
            if (link.url().toString().equals(href)) return link;
            Link child = deepFind(link.getChildren(), href);
            if (child != null) return child;
        }
        return null;
    }

    private static String stripQueryAndFragment(String href) {
        int end = href.length();
        int hash = href.indexOf('#');
        if (hash >= 0) end = hash;
        int query = href.indexOf('?');
        if (query >= 0 && query < end) end = query;
        return href.substring(0, end);
    }
}
