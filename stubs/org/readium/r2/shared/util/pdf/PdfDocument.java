// Stand-in for Readium's PdfDocument: only its OutlineNode (title, one-based page number and child nodes).
package org.readium.r2.shared.util.pdf;

import java.util.List;

/**
 * Declares no members here, while Readium's PdfDocument exposes the page count, title and outline.
 */
public interface PdfDocument {

    final class OutlineNode {
        public final String title;
        public final Integer pageNumber;
        public final List<OutlineNode> children;

        public OutlineNode(String title, Integer pageNumber, List<OutlineNode> children) {
            this.title = title;
            this.pageNumber = pageNumber;
            this.children = children;
        }
    }
}
