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
            // Readium's MetadataParser.toLocalizedString: EpubMetaConverter of the first commit, over the title's meta item.
            Metadata metadata = new Metadata(title != null ? app.codec2.EpubMetaConverter.toLocalizedString(new app.accessibility.MetaItem(
                    title.getAttribute("id"), null, Collections.emptyList(), DC + "title", title.getTextContent().trim(),
                    title.getAttributeNS("http://www.w3.org/XML/1998/namespace", "lang"), null)) : null);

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
                // Links get only an href and a media type here, while Readium's also carry the
                // item's properties and rels such as cover.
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
                // Readium's NavigationDocumentParser.parseOl: NavListParser of the first commit.
                if (ol != null) toc = app.codec2.NavListParser.parse(xml(ol), entryUrl(navPath), new LinkedHashMap());
            }
            Element spine = first(pkg, OPF, "spine");
            Element ncx = spine != null ? items.get(spine.getAttribute("toc")) : null;
            if (toc.isEmpty() && ncx != null) {
                String ncxPath = resolve(opfPath, ncx.getAttribute("href"));
                Element navMap = first(read(container, entryUrl(ncxPath)).getDocumentElement(), NCX, "navMap");
                if (navMap != null) {
                    // Readium's NcxParser: a navPoint tree by NcxNavParser of the first commit.
                    List<Link> points = new ArrayList<>();
                    for (app.xml.XmlElement point : xml(navMap).getChildren("navPoint", NCX)) {
                        Link link = app.codec2.NcxNavParser.parseNavPoint(point, entryUrl(ncxPath));
                        if (link != null) points.add(link);
                    }
                    toc = points;
                }
            }
            // No page list, landmarks or encryption.xml are read here, while Readium's parser adds
            // them to the publication.
            Manifest manifest = new Manifest(metadata, Collections.<Link>emptyList(), readingOrder, resources, toc);
            // The services builder is left empty, whereas Readium's EPUB parser sets a positions
            // service among others.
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
        // read is a suspend function (the zip container's entries read on Dispatchers.IO): run it to its end.
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> resource.read(null, (kotlin.coroutines.Continuation) continuation));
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

    /** The DOM element as the XmlElement (Readium's ElementNode) the navigation parsers read. */
    private static app.xml.XmlElement xml(Element element) {
        Map<String, Map<String, String>> attributes = new LinkedHashMap<>();
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attr = element.getAttributes().item(i);
            String namespace = attr.getNamespaceURI() != null ? attr.getNamespaceURI() : "";
            String name = attr.getLocalName() != null ? attr.getLocalName() : attr.getNodeName();
            attributes.computeIfAbsent(namespace, k -> new LinkedHashMap<>()).put(name, attr.getNodeValue());
        }
        List<Object> nodes = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) nodes.add(xml((Element) n));
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) nodes.add(n.getNodeValue());
        }
        return new app.xml.XmlElement(element.getLocalName(), element.getNamespaceURI() != null ? element.getNamespaceURI() : "", attributes, nodes);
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
