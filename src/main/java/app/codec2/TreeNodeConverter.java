/*
 * Turns a Pdfium bookmark tree into an OutlineNode tree by recursion, keeping each title, a page
 * number counted from 1, and the order of the children.
 */
package app.codec2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.shockwave.pdfium.PdfDocument.Bookmark;
import org.readium.r2.shared.util.pdf.PdfDocument;

public abstract class TreeNodeConverter {
   public static final PdfDocument.OutlineNode convert(Bookmark node) {
      String title = node.getTitle();
      // Page indices start at 0 and page numbers at 1, so index 0 reports page 1.
      Integer pageNumber = (int) node.getPageIdx() + 1;
      List children = node.getChildren();
      Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
      // Sized to the child count, since children is a List and so reports its size.
      ArrayList summaries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         Bookmark child = (Bookmark)iterator.next();
         Intrinsics.checkNotNull(child);
         // Depth-first recursion: nesting depth is limited by the call stack, and a null child
         // fails the check above.
         summaries.add(convert(child));
      }

      return new PdfDocument.OutlineNode(title, pageNumber, summaries);
   }
}
