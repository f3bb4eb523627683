// Stand-in for Readium's PublicationOpener under the name ReadiumDependencyFactory uses.
package facade;

import org.readium.r2.streamer.parser.DefaultPublicationParser;

public class ServicesFacade extends org.readium.r2.streamer.PublicationOpener {
    public ServicesFacade(DefaultPublicationParser publicationParser) {
        super(publicationParser);
    }
}
