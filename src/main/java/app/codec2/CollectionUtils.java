/*
 * Two static helpers: one merges a collection into an optional target set, the other copies the
 * present MemberScope entries of a list into a new ListBuilder.
 */
package app.codec2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import app.scopes.MemberScope;

public abstract class CollectionUtils {
   /**
    * A null collection is rejected. An empty collection returns target as it is, even when target
    * is null, and a null target returns collection itself. Only a LinkedHashSet target is changed
    * in place. Any other target is copied into a new LinkedHashSet, so callers must use the return
    * value: a list [a, b] merged with [b, c] gives a new set [a, b, c].
    */
   public static final Collection merge(Collection target, Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      if (collection.isEmpty()) {
         return target;
      } else if (target == null) {
         return collection;
      } else if (target instanceof LinkedHashSet) {
         target.addAll(collection);
         return target;
      } else {
         LinkedHashSet merged = new LinkedHashSet(target);
         merged.addAll(collection);
         return merged;
      }
   }

   public static final lists.ListBuilder filterPresent(ArrayList items) {
      lists.ListBuilder result = new lists.ListBuilder();

      for (Object item : items) {
         MemberScope element = (MemberScope)item;
         // Drops null and MemberScope.Empty and keeps order. A non-MemberScope item throws
         // ClassCastException.
         if (element != null && element != MemberScope.Empty) {
            result.add(item);
         }
      }

      return result;
   }
}
