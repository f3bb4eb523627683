/*
 * Rebases a ResourceLocator's href on the publication's own href. When the publication href is
 * absolute, the locator is relativized against it and looked up in the ResolverChain's reading
 * order, then resources, then links, first exactly and then in normalized form. The relativized
 * href is kept only if one of these lookups finds a link.
 */
package app.codec2;

import java.util.List;

import app.accessibility.PublicationParser;
import cache.LinkCache;
import kotlin.jvm.internal.Intrinsics;
import publishing.Publication;
import publishing.ResolverChain;
import publishing.ResourceLocator;
import kotlin.text.StringsKt;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Url;

public abstract class LinkResolver {

    public static LinkCache linkCache;

    public static ResourceLocator resolveLocator(Publication publication, ResourceLocator resourceLocator) {
        AbsoluteUrl baseUrl;
        // Both arguments must be non-null; a null argument throws NullPointerException naming that
        // parameter.
        Intrinsics.checkNotNullParameter(publication, "<this>");
        Intrinsics.checkNotNullParameter(resourceLocator, "locator");
        Url publicationHref = publication.href();
        Url locatorHref = resourceLocator.href;
        if (publicationHref instanceof AbsoluteUrl) {
            baseUrl = (AbsoluteUrl) publicationHref;
        } else {
            baseUrl = null;
        }
        // With no absolute base, the locator is rebased on whatever parseUrl makes of its parent
        // path, or is kept as is if that parse gives null.
        if (baseUrl == null) {
            // Only one leading slash is removed, so "/text/ch1.html" is parsed as "text/ch1.html".
            Url rebased = PublicationParser.parseUrl(StringsKt.removePrefix(locatorHref.toString(), "/"));
            return rebased != null ? ResourceLocator.copy(resourceLocator, rebased, null, 30) : resourceLocator;
        }
        Url relativeTo = baseUrl.relativize(locatorHref);
        ResolverChain resolverChain = publication.resolverChain;
        resolverChain.getClass();
        // Lookups ignore the fragment, so a locator for ch1.html#p3 matches a link for ch1.html,
        // while the returned href keeps the fragment.
        Url withoutAnchor = relativeTo.removeFragment();
        List<Link> readingOrder = resolverChain.readingOrder;
        List<Link> resources = resolverChain.resources;
        List<Link> links = resolverChain.links;
        // Search order is readingOrder, then resources, then links; the first hit wins.
        Link directLink = ResolverChain.findLink(readingOrder, withoutAnchor);
        if (directLink != null) {
            return ResourceLocator.copy(resourceLocator, relativeTo, null, 30);
        }
        Link link = ResolverChain.findLink(resources, withoutAnchor);
        if (link == null) {
            link = ResolverChain.findLink(links, withoutAnchor);
        }
        if (link == null) {
            // Fall back to the normalized parent of the link.
            Url normalized = withoutAnchor.removeQuery().normalize();
            Link normalizedLink = ResolverChain.findLink(readingOrder, normalized);
            if (normalizedLink == null) {
                normalizedLink = ResolverChain.findLink(resources, normalized);
                if (normalizedLink == null) {
                    normalizedLink = ResolverChain.findLink(links, normalized);
                }
            }
            link = normalizedLink;
        }
        if (link == null) {
            // If neither pass finds a match, the locator is returned untouched and is not
            // relativized.
            return resourceLocator;
        }
        return ResourceLocator.copy(resourceLocator, relativeTo, null, 30);
    }
}
