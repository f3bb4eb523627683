// Stand-in for Readium's PdfDocument.OutlineNode: title, one-based page number and child nodes.
package tree;

import java.util.List;

public final class NodeSummary {
    public final String title;
    public final Integer pageNumber;
    public final List<NodeSummary> children;

    public NodeSummary(String title, Integer pageNumber, List<NodeSummary> children) {
        this.title = title;
        this.pageNumber = pageNumber;
        this.children = children;
    }
}
