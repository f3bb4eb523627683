// Stand-in for pdfium's PdfDocument.Bookmark: title, page index and child bookmarks.
package nodes;

import java.util.ArrayList;

public final class TreeNode {
    public final String title;
    /** The zero-based page index. */
    public final long level;
    public final ArrayList<TreeNode> children;

    public TreeNode(String title, long level, ArrayList<TreeNode> children) {
        this.title = title;
        this.level = level;
        this.children = children;
    }
}
