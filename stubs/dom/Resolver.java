// Stand-in name for jsoup's Document as HtmlParser returns it: holds the parsed jsoup Document.
package dom;

import org.jsoup.nodes.Document;

public final class Resolver {
    public final Document document;

    public Resolver(Document document) {
        this.document = document;
    }
}
