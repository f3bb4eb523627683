// Stand-in for the PDF positions service's inputs: the page count and the publication's PDF link.
package positions;

import org.readium.r2.shared.publication.Link;

public class PositionsFactory {
    public int pageCount;
    public Link link;

    public int getPageCount() {
        return pageCount;
    }

    public Link getLink() {
        return link;
    }
}
