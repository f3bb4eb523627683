// Stand-in for Readium's EpubParser: reads container.xml, the OPF package (title, manifest, spine) and the nav document or NCX table of contents.
package org.readium.r2.streamer.parser.epub;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.LocalizedString;
import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.Metadata;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.DebugError;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.RelativeUrl;
import org.readium.r2.shared.util.ThrowableError;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.mediatype.MediaType;
import org.readium.r2.shared.util.resource.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EpubParser {
    public static final Url CONTAINER_XML = new RelativeUrl(Uri.parse("META-INF/container.xml"));

    private static final String OPF = "http://www.idpf.org/2007/opf";
    private static final String DC = "http://purl.org/dc/elements/1.1/";
    private static final String OPS = "http://www.idpf.org/2007/ops";
    private static final String XHTML = "http://www.w3.org/1999/xhtml";
    private static final String NCX = "http://www.daisy.org/z3986/2005/ncx/";

    public Try<Publication, Error> parse(Container<Resource> container) {
        try {
            Document containerXml = read(container, CONTAINER_XML);
            Element rootfile = first(containerXml.getDocumentElement(), null, "rootfile");
            if (rootfile == null) return new Try.Failure<>(new DebugError("container.xml has no rootfile", null));
            String opfPath = rootfile.getAttribute("full-path");
            Document opf = read(container, entryUrl(opfPath));
            Element pkg = opf.getDocumentElement();

            Element title = first(pkg, DC, "title");
            Metadata metadata = new Metadata(title != null ? new LocalizedString(title.getTextContent().trim()) : null);

            // Manifest items by id, with hrefs resolved against the package document.
            Map<String, Element> items = new LinkedHashMap<>();
            NodeList itemNodes = pkg.getElementsByTagNameNS(OPF, "item");
            for (int i = 0; i < itemNodes.getLength(); i++) {
                Element item = (Element) itemNodes.item(i);
                items.put(item.getAttribute("id"), item);
            }
            List<Link> readingOrder = new ArrayList<>();
            List<String> inSpine = new ArrayList<>();
            NodeList itemrefs = pkg.getElementsByTagNameNS(OPF, "itemref");
            for (int i = 0; i < itemrefs.getLength(); i++) {
                Element item = items.get(((Element) itemrefs.item(i)).getAttribute("idref"));
                if (item == null) continue;
                readingOrder.add(link(opfPath, item));
                inSpine.add(item.getAttribute("id"));
            }
            List<Link> resources = new ArrayList<>();
            Element nav = null;
            for (Element item : items.values()) {
                if (!inSpine.contains(item.getAttribute("id"))) resources.add(link(opfPath, item));
                if ((" " + item.getAttribute("properties") + " ").contains(" nav ")) nav = item;
            }

            List<Link> toc = Collections.emptyList();
            if (nav != null) {
                String navPath = resolve(opfPath, nav.getAttribute("href"));
                Element tocNav = null;
                NodeList navs = read(container, entryUrl(navPath)).getElementsByTagNameNS(XHTML, "nav");
                for (int i = 0; i < navs.getLength() && tocNav == null; i++) {
                    Element e = (Element) navs.item(i);
                    if ((" " + e.getAttributeNS(OPS, "type") + " ").contains(" toc ")) tocNav = e;
                }
                Element ol = tocNav != null ? child(tocNav, "ol") : null;
                if (ol != null) toc = navList(navPath, ol);
            }
            Element spine = first(pkg, OPF, "spine");
            Element ncx = spine != null ? items.get(spine.getAttribute("toc")) : null;
            if (toc.isEmpty() && ncx != null) {
                String ncxPath = resolve(opfPath, ncx.getAttribute("href"));
                Element navMap = first(read(container, entryUrl(ncxPath)).getDocumentElement(), NCX, "navMap");
                if (navMap != null) toc = navPoints(ncxPath, navMap);
            }
            Manifest manifest = new Manifest(metadata, Collections.<Link>emptyList(), readingOrder, resources, toc);
            return new Try.Success<>(new Publication(manifest, container, new Publication.ServicesBuilder()));
        } catch (Exception e) {
            return new Try.Failure<>(new ThrowableError<>(e));
        }
    }

    private static Link link(String opfPath, Element item) {
        String type = item.getAttribute("media-type");
        MediaType mediaType = null;
        try {
            if (!type.isEmpty()) mediaType = new MediaType(type);
        } catch (IllegalArgumentException ignored) {
            // an invalid media type is left unknown
        }
        return new Link(new Href(entryUrl(resolve(opfPath, item.getAttribute("href")))), mediaType);
    }

    /** The nav document's ol: each li's a (or span) gives a title, href and the nested ol's children. */
    private static List<Link> navList(String navPath, Element ol) {
        List<Link> links = new ArrayList<>();
        for (Node n = ol.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !"li".equals(n.getLocalName())) continue;
            Element li = (Element) n;
            Element a = child(li, "a");
            Element label = a != null ? a : child(li, "span");
            Element sub = child(li, "ol");
            List<Link> children = sub != null ? navList(navPath, sub) : Collections.<Link>emptyList();
            String href = a != null ? a.getAttribute("href") : "";
            if (label == null || (href.isEmpty() && children.isEmpty())) continue;
            links.add(new Link(new Href(entryUrl(href.isEmpty() ? "" : resolve(navPath, href))), null,
                    label.getTextContent().trim(), children));
        }
        return links;
    }

    private static List<Link> navPoints(String ncxPath, Element parent) {
        List<Link> links = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !"navPoint".equals(n.getLocalName())) continue;
            Element point = (Element) n;
            Element label = first(point, NCX, "text");
            Element content = child(point, "content");
            String src = content != null ? content.getAttribute("src") : "";
            links.add(new Link(new Href(entryUrl(resolve(ncxPath, src))), null,
                    label != null ? label.getTextContent().trim() : null, navPoints(ncxPath, point)));
        }
        return links;
    }

    /** The path of href (relative to the document at base), from the container's root, with its fragment kept. */
    private static String resolve(String base, String href) {
        URI resolved = URI.create(Uri.encode(base, "/")).resolve(URI.create(href.trim()));
        String path = resolved.getPath();
        return resolved.getFragment() != null ? path + "#" + resolved.getFragment() : path;
    }

    /** A container path (decoded, with an optional #fragment) as the percent-encoded RelativeUrl the ZIP container uses. */
    private static Url entryUrl(String path) {
        int hash = path.indexOf('#');
        String encoded = Uri.encode(hash >= 0 ? path.substring(0, hash) : path, "$&+,/:=@");
        return new RelativeUrl(Uri.parse(hash >= 0 ? encoded + "#" + Uri.encode(path.substring(hash + 1)) : encoded));
    }

    private static Document read(Container<Resource> container, Url url) throws Exception {
        Resource resource = container.get(url);
        if (resource == null) throw new IllegalStateException("Missing entry " + url);
        Object result = resource.read(null, null);
        if (!(result instanceof Try.Success)) throw new IllegalStateException("Cannot read " + url);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        try {
            // XHTML documents name a DTD; it is never fetched.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
            // a parser without this feature loads no external DTD anyway
        }
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream((byte[]) ((Try.Success) result).getValue()));
    }

    private static Element first(Element root, String namespace, String localName) {
        NodeList list = namespace != null ? root.getElementsByTagNameNS(namespace, localName)
                : root.getElementsByTagNameNS("*", localName);
        return list.getLength() > 0 ? (Element) list.item(0) : null;
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return (Element) n;
        }
        return null;
    }
}
