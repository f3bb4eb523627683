// Stand-in for Readium's PdfNavigatorFactory (obfuscated B4.c_2): the publication and its PDF engine provider.
package B4;

import org.readium.r2.shared.publication.Publication;

public final class c_2 {
    public final Publication publication;
    public final p1.c_2 engineProvider;

    public c_2(Publication publication, p1.c_2 engineProvider) {
        this.publication = publication;
        this.engineProvider = engineProvider;
    }
}
