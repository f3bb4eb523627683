/*
 * Builds a link tree from NCX navPoint elements. Each point's label text and its content src,
 * resolved against a base URL, become one LinkModel. Nested navPoints are parsed recursively into
 * that link's children. Every child lookup uses the NCX namespace and takes the first match.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.codec.UriUtils;
import app.accessibility.PublicationParser;
import kotlin.collections.CollectionsKt;
import app.model.LinkModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.readium.r2.shared.util.Url;
import app.xml.XmlElement;

public abstract class NcxNavParser {
    /**
     * Returns null when there is no content child or when its src is missing, blank or fails to
     * parse; otherwise returns src resolved against baseHref.
     */
    public static Url resolveContentHref(XmlElement navElem, Url baseHref) {
        XmlElement contentElem = (XmlElement) CollectionsKt.firstOrNull(navElem.getChildren("content", "http://www.daisy.org/z3986/2005/ncx/"));
        Url resolvedHref;
        Url result = null;
        if (contentElem != null) {
            String src = contentElem.getAttribute("src");
            if (src != null && (src = !StringsKt.isBlank(src) ? src : null) != null && (resolvedHref = UriUtils.parseUrl(src)) != null) {
                result = baseHref.resolve(resolvedHref);
            }
        }
        return result;
    }

    /**
     * Reads navLabel, then text, and normalises the result: for example "  Chapter\n  One "
     * becomes " Chapter One " after the whitespace is collapsed and "Chapter One" after trimming.
     * Returns null if either element or the text is missing, or if the result is blank.
     */
    public static String readNavLabel(XmlElement navElem) {
        XmlElement navLabelElem = (XmlElement) CollectionsKt.firstOrNull(navElem.getChildren("navLabel", "http://www.daisy.org/z3986/2005/ncx/"));
        if (navLabelElem != null) {
            XmlElement textElem = (XmlElement) CollectionsKt.firstOrNull(navLabelElem.getChildren("text", "http://www.daisy.org/z3986/2005/ncx/"));
            if (textElem != null) {
                String label = textElem.getText();
                if (label != null) {
                    // Collapse runs of whitespace to a single space
                    Pattern pattern = Pattern.compile("\\s+");
                    String normalized = pattern.matcher(label).replaceAll(" ");
                    String text = StringsKt.trim((CharSequence) normalized).toString();
                    return (text == null || StringsKt.isBlank(text)) ? null : text;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a point with no kept children that lacks an href or a title. A point with
     * kept children survives without either one, with a missing href replaced by "#" and its title
     * possibly left null.
     */
    public static LinkModel parseNavPoint(XmlElement navPoint, Url baseHref) {
        String title = readNavLabel(navPoint);
        Url href = resolveContentHref(navPoint, baseHref);
        ArrayList childPoints = navPoint.getChildren("navPoint", "http://www.daisy.org/z3986/2005/ncx/");
        List children = new ArrayList();
        Iterator iterator = childPoints.iterator();
        while (iterator.hasNext()) {
            XmlElement childPoint = (XmlElement) iterator.next();
            LinkModel childLink = parseNavPoint(childPoint, baseHref);
            if (childLink != null) {
                children.add(childLink);
            }
        }
        // Children are parsed before this check, so a parent whose descendants were all dropped is
        // judged as a leaf.
        if (children.isEmpty() && (href == null || title == null)) {
            return null;
        }
        if (href == null) {
            href = PublicationParser.parseUrl("#");
            Intrinsics.checkNotNull(href);
        }
        return new LinkModel(href, null, title, null, children, 58);
    }
}
