// Stand-in for Readium's DefaultPublicationParser: parses EPUB assets, and PDF files when given a PDF engine factory.
package org.readium.r2.streamer.parser;

import android.content.Context;

import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.DebugError;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.asset.Asset;
import org.readium.r2.shared.util.asset.AssetRetriever;
import org.readium.r2.streamer.parser.epub.EpubParser;
import org.readium.r2.streamer.parser.pdf.PdfParser;

public class DefaultPublicationParser {
    private final Context context;
    private final Object httpClient;
    private final AssetRetriever assetRetriever;
    private final Object pdfFactory;

    public DefaultPublicationParser(Context context, Object httpClient, AssetRetriever assetRetriever, Object pdfFactory) {
        this.context = context;
        this.httpClient = httpClient;
        this.assetRetriever = assetRetriever;
        this.pdfFactory = pdfFactory;
    }

    public Try<Publication, Error> parse(Asset asset) {
        // A single file goes to the PDF parser when the app gave a PDF engine (pdfFactory), as Readium's does.
        if (asset.getContainer() == null && pdfFactory != null && PdfParser.isPdf(asset.getFile())) {
            return new PdfParser().parse(asset.getFile());
        }
        // Only EPUB, found by its container.xml entry, and PDF are parsed here. Readium's parser
        // also handles formats such as audiobooks, comics and web publications, which fail here as
        // unsupported.
        if (asset.getContainer() == null || asset.getContainer().get(EpubParser.CONTAINER_XML) == null) {
            return new Try.Failure<>(new DebugError("Unsupported format: " + asset.getFormat(), null));
        }
        return new EpubParser().parse(asset.getContainer());
    }
}
