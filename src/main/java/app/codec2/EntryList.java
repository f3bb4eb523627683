/*
 * Presents the key/value pairs stored interleaved in an ImmutableMapEntrySet's array as a list of
 * immutable Map.Entry objects whose length is the set's size field.
 */
package app.codec2;

import app.preconditions.Preconditions;

import java.util.AbstractMap;

public final class EntryList extends ImmutableList {
   public final ImmutableMapEntrySet map;

   public EntryList(ImmutableMapEntrySet map) {
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      ImmutableMapEntrySet entrySet = this.map;
      Preconditions.checkElementIndex(index, entrySet.size);
      // Keys and values are stored interleaved: key at 2 * index, value right after it.
      int keyIndex = index + index;
      Object key = entrySet.array[keyIndex];
      // getClass throws NullPointerException for a null key or value. For example, index 2 reads
      // array[4] and array[5].
      key.getClass();
      Object value = entrySet.array[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}
