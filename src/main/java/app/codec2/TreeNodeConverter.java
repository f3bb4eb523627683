package app.codec2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import nodes.TreeNode;

public abstract class TreeNodeConverter {
   /**
    * Recurses once per node, so depth is bounded by the stack. Children keep their order.
    */
   public static final tree.NodeSummary convert(TreeNode node) {
      String title = node.title;
      // Shifts the level by one, so a node at level 0 reports 1.
      Integer level = (int) node.level + 1;
      ArrayList children = node.children;
      Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
      ArrayList summaries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         TreeNode child = (TreeNode)iterator.next();
         // A null child fails here.
         Intrinsics.checkNotNull(child);
         summaries.add(convert(child));
      }

      return new tree.NodeSummary(title, level, summaries);
   }
}
