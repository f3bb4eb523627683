/*
 * Exposes a BackingMap's entries as an immutable set. Membership checks go to the map, while
 * iteration and copying go through a lazily built EntryList over the interleaved key/value array.
 * The constructor sets size to 1, so size() and EntryList report one entry.
 */
package app.codec2;

import app.collect.BackingMap;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends AbstractImmutableSet {
   public final transient BackingMap map;
   public final transient Object[] array;
   public final transient int size;

   public ImmutableMapEntrySet(BackingMap map, Object[] array) {
      this.map = map;
      this.array = array;
      this.size = 1;
   }

   @Override
   public final int copyInto(Object[] target) {
      ImmutableList cached = this.cachedList;
      Object list = cached;
      // The EntryList is built on first use and stored in cachedList, so later copyInto and
      // iterator calls reuse that one instance.
      if (cached == null) {
         list = new EntryList(this);
         this.cachedList = (ImmutableList)list;
      }

      return ((ImmutableList)list).copyInto(target);
   }

   @Override
   public final boolean contains(Object candidate) {
      // Returns true only for a Map.Entry with a non-null value that equals what the map returns
      // for its key; any other object, or an entry with a null value, gives false.
      boolean isEntry = candidate instanceof Map.Entry;
      boolean found = false;
      if (isEntry) {
         Map.Entry entry = (Map.Entry)candidate;
         Object key = entry.getKey();
         candidate = entry.getValue();
         isEntry = found;
         if (candidate != null) {
            isEntry = found;
            if (candidate.equals(this.map.get(key))) {
               isEntry = true;
            }
         }

         return isEntry;
      } else {
         return false;
      }
   }

   @Override
   public final Iterator iterator() {
      ImmutableList cached = this.cachedList;
      Object list = cached;
      if (cached == null) {
         list = new EntryList(this);
         this.cachedList = (ImmutableList)list;
      }

      return ((ImmutableList)list).listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
