// Stand-in for Readium's PdfParser: a PDF file becomes a publication whose reading order is the one PDF resource;
// PDFBox (served) reads the page count, the document's title and its outline (pdfium's natives don't load on the JVM).
package org.readium.r2.streamer.parser.pdf;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.readium.r2.shared.publication.Href;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.LocalizedString;
import org.readium.r2.shared.publication.Manifest;
import org.readium.r2.shared.publication.Metadata;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.DebugError;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.RelativeUrl;
import org.readium.r2.shared.util.ThrowableError;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.mediatype.MediaType;
import org.readium.r2.shared.util.resource.Resource;

public class PdfParser {
    /** True when the file starts with the PDF header. */
    public static boolean isPdf(File file) {
        byte[] head = new byte[5];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(head) == 5 && new String(head, "ISO-8859-1").equals("%PDF-");
        } catch (IOException e) {
            return false;
        }
    }

    public Try<Publication, Error> parse(File file) {
        if (!isPdf(file)) return new Try.Failure<>(new DebugError("Not a PDF: " + file, null));
        Url url = new RelativeUrl(Uri.parse(Uri.encode(file.getName())));
        Link link = new Link(new Href(url), new MediaType("application/pdf"));
        String name = file.getName();
        String title = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        try (PDDocument document = Loader.loadPDF(file)) {
            String documentTitle = document.getDocumentInformation().getTitle();
            if (documentTitle != null && !documentTitle.isBlank()) title = documentTitle;
            // Metadata.numberOfPages carries the page count to the positions service.
            Metadata metadata = new Metadata(null, null, null, new LocalizedString(title), null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, document.getNumberOfPages(), null, null, null);
            Manifest manifest = new Manifest(metadata, Collections.<Link>emptyList(), Collections.singletonList(link),
                    Collections.<Link>emptyList(), outline(document, document.getDocumentCatalog().getDocumentOutline(), url));
            // Services are left empty here, whereas Readium's PDF parser adds a positions service
            // and a cover service.
            return new Try.Success<>(new Publication(manifest, new FileContainer(url, file), new Publication.ServicesBuilder()));
        } catch (IOException e) {
            return new Try.Failure<>(new ThrowableError<>(e));
        }
    }

    /** The outline's entries as links to the PDF at their page ("#page=N"), their children nested. */
    private static List<Link> outline(PDDocument document, PDOutlineNode node, Url pdf) throws IOException {
        List<Link> links = new ArrayList<>();
        if (node == null) return links;
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            int index = page != null ? document.getPages().indexOf(page) : -1;
            Url href = index >= 0 ? pdf.resolve(Url.of("#page=" + (index + 1))) : pdf;
            links.add(new Link(new Href(href), new MediaType("application/pdf"), item.getTitle(), outline(document, item, pdf)));
        }
        return links;
    }

    /** One file under one url. */
    static final class FileContainer implements Container<Resource> {
        private final Url url;
        private final File file;

        FileContainer(Url url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        public Set<Url> getEntries() {
            return Collections.singleton(url);
        }

        @Override
        public Resource get(Url other) {
            if (!url.toString().equals(other.removeFragment().removeQuery().toString())) return null;
            return new Resource() {
                // Gives no source url, unlike Readium's file resource, which reports the file's
                // url.
                @Override public AbsoluteUrl getSourceUrl() { return null; }
                @Override public Object properties(Continuation continuation) { return new Try.Success<>(Collections.emptyMap()); }
                @Override public Object length(Continuation continuation) { return new Try.Success<>(file.length()); }
                @Override public Object read(LongRange range, Continuation continuation) {
                    try {
                        // Reads the whole file on every call and then takes the range, whereas
                        // Readium's file resource reads only the requested range.
                        return new Try.Success<>(app.resource.ProtoMessage.slice(Files.readAllBytes(file.toPath()), range));
                    } catch (IOException e) {
                        return new Try.Failure<>(new ThrowableError<>(e));
                    }
                }
                @Override public void close() { }
            };
        }

        @Override
        public void close() { }
    }
}
