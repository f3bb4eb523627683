package app.codec2;

import java.util.List;

import app.accessibility.PublicationParser;
import cache.LinkCache;
import kotlin.jvm.internal.Intrinsics;
import publishing.LinkModel;
import publishing.Publication;
import publishing.ResolverChain;
import publishing.ResourceLocator;
import kotlin.text.StringsKt;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Url;

public abstract class LinkResolver {

    public static LinkCache linkCache;

    /**
     * Returns the locator unchanged when no resolved href can be matched; otherwise returns a copy
     * carrying the new href.
     */
    public static ResourceLocator resolveLocator(Publication publication, ResourceLocator resourceLocator) {
        AbsoluteUrl filePath;
        Intrinsics.checkNotNullParameter(publication, "<this>");
        Intrinsics.checkNotNullParameter(resourceLocator, "locator");
        Url href = publication.href();
        Url href2 = resourceLocator.href;
        if (href instanceof AbsoluteUrl) {
            filePath = (AbsoluteUrl) href;
        } else {
            filePath = null;
        }
        // With no file-path base, the locator is rebased on whatever parseUrl makes of its parent
        // path, or is kept as is if that parse gives null.
        if (filePath == null) {
            Url find = PublicationParser.parseUrl(StringsKt.removePrefix(href2.toString(), "/"));
            return find != null ? ResourceLocator.copy(resourceLocator, find, null, 30) : resourceLocator;
        }
        Url relativeTo = filePath.relativize(href2);
        ResolverChain resolverChain = publication.resolverChain;
        // Throws NullPointerException here if the publication has no resolver chain.
        resolverChain.getClass();
        // Lookups ignore the anchor, but the returned copy keeps relativeTo with its anchor.
        Url withoutAnchor = relativeTo.removeFragment();
        List<LinkModel> list = resolverChain.linkList;
        List<LinkModel> list2 = resolverChain.alternateList;
        List<LinkModel> list3 = resolverChain.resourceList;
        // Search order is linkList, then alternateList, then resourceList; the first hit wins.
        LinkModel findLink = ResolverChain.findLink(list, withoutAnchor);
        if (findLink != null) {
            return ResourceLocator.copy(resourceLocator, relativeTo, null, 30);
        }
        LinkModel findLink2 = ResolverChain.findLink(list2, withoutAnchor);
        if (findLink2 == null) {
            findLink2 = ResolverChain.findLink(list3, withoutAnchor);
        }
        if (findLink2 == null) {
            // Fall back to the normalized parent of the link.
            Url normalized = withoutAnchor.removeQuery().normalize();
            LinkModel findLink3 = ResolverChain.findLink(list, normalized);
            if (findLink3 == null) {
                findLink3 = ResolverChain.findLink(list2, normalized);
                if (findLink3 == null) {
                    findLink3 = ResolverChain.findLink(list3, normalized);
                }
            }
            findLink2 = findLink3;
        }
        if (findLink2 == null) {
            return resourceLocator;
        }
        return ResourceLocator.copy(resourceLocator, relativeTo, null, 30);
    }
}
