// Stand-in for Readium's PublicationOpener: opens an Asset as a Publication with its parser (no content protections).
package org.readium.r2.streamer;

import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.asset.Asset;
import org.readium.r2.streamer.parser.DefaultPublicationParser;

public class PublicationOpener {
    private final DefaultPublicationParser publicationParser;

    public PublicationOpener(DefaultPublicationParser publicationParser) {
        this.publicationParser = publicationParser;
    }

    /**
     * Runs no content protections, unlike Readium's opener, and returns the parser's result
     * directly.
     */
    public Try<Publication, Error> open(Asset asset) {
        return publicationParser.parse(asset);
    }
}
