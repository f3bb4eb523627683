/*
 * Turns an XHTML navigation list into a tree of LinkModel entries. For each li child, parse takes
 * the first child element as the label source and resolves its href against baseHref. It maps
 * epub:type tokens through rolesMap and calls itself on the first nested ol to fill the entry's
 * children. Items that have no children and lack either a real target or a title are dropped, so
 * the returned list can be shorter than the number of li elements.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.accessibility.PropertyResolver;
import app.accessibility.PublicationParser;
import app.accessibility.Vocabulary;
import app.codec.UriUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.LinkModel;


import org.readium.r2.shared.util.Url;
import app.xml.XmlElement;

public abstract class NavListParser {
    // Builds navigation links from the <li> items of an XHTML list, recursing into nested <ol> lists.
    public static ArrayList parse(XmlElement element, Url baseHref, LinkedHashMap rolesMap) {
        String title;
        LinkModel linkModel;
        Set targetSet;
        ArrayList<XmlElement> children = element.getChildrenNamed("li", "http://www.w3.org/1999/xhtml");
        ArrayList links = new ArrayList();
        for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
            XmlElement item = (XmlElement) iterator.next();
            // Only the first child element is read, and an li with no children produces no link.
            XmlElement child = (XmlElement) CollectionsKt.firstOrNull(item.getChildren());
            if (child != null) {
                // An ol in first place gets an empty title, so it survives only if the item yields
                // child links.
                if (child.name.equals("ol")) {
                    title = "";
                } else {
                    // Runs of whitespace collapse to one space and the ends are trimmed, so a
                    // label made of a newline, spaces, "Chapter", a newline and "1" becomes
                    // "Chapter 1".
                    String collapsed = Pattern.compile("\\s+").matcher(child.getText()).replaceAll(" ");
                    Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                    title = StringsKt.trim((CharSequence) collapsed).toString();
                }
                String hrefAttr = child.getAttribute("href");
                Url url = hrefAttr != null ? UriUtils.parseUrl(hrefAttr) : null;
                Url target;
                // An href counts only on an a element; otherwise the target is "#".
                if (child.name.equals("a") && url != null) {
                    target = baseHref.resolve(url);
                } else {
                    target = PublicationParser.parseUrl("#");
                    Intrinsics.checkNotNull(target);
                }
                // Only the first nested ol is followed, with the same base href and roles map.
                XmlElement nested = (XmlElement) CollectionsKt.firstOrNull(item.getChildrenNamed("ol", "http://www.w3.org/1999/xhtml"));
                List childLinks = nested != null ? parse(nested, baseHref, rolesMap) : null;
                if (childLinks == null) childLinks = CollectionsKt.emptyList();
                String epubType = child.getAttributeNs("type", "http://www.idpf.org/2007/ops");
                if (epubType == null) epubType = "";
                // Each token from split is resolved against rolesMap in the TYPE vocabulary.
                // Duplicate results collapse when the list becomes a set.
                if (epubType.length() > 0) {
                    ArrayList<String> split = PropertyResolver.split(epubType);
                    ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                    for (String token : split) {
                        types.add(PropertyResolver.resolve(token, rolesMap, Vocabulary.TYPE));
                    }
                    targetSet = CollectionsKt.toSet(types);
                } else {
                    targetSet = SetsKt.emptySet();
                }
                // An item with children is always kept. A leaf needs both a target other than "#"
                // and a non-empty title, so an a element with an href but blank text is skipped
                // unless it has a nested ol.
                if (childLinks.isEmpty() && (target.toString().equals("#") || Intrinsics.areEqual(title, ""))) {
                    linkModel = null;
                } else {
                    linkModel = new LinkModel(target, null, title, targetSet, childLinks, 50);
                }
            } else {
                linkModel = null;
            }
            if (linkModel != null) {
                links.add(linkModel);
            }
        }
        return links;
    }
}
