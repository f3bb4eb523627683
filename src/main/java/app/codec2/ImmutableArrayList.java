/*
 * Wraps the first length slots of an array as an immutable indexed list and ignores any slots
 * after them. Start offset 0 and end offset length tell callers of getBackingArray which range is
 * live. EMPTY is one shared zero-length instance.
 */
package app.codec2;

import app.preconditions.Preconditions;

public final class ImmutableArrayList extends ImmutableList {
   public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
   public final transient Object[] array;
   public final transient int length;

   public ImmutableArrayList(int length, Object[] array) {
      this.array = array;
      this.length = length;
   }

   @Override
   public final int copyInto(Object[] target) {
      int count = this.length;
      // target must have room for length slots starting at index 0, or arraycopy throws.
      System.arraycopy(this.array, 0, target, 0, count);
      return count;
   }

   @Override
   public final int getEndOffset() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length);
      Object element = this.array[index];
      // A null slot is rejected with NullPointerException rather than returned.
      element.getClass();
      return element;
   }

   @Override
   public final int getStartOffset() {
      return 0;
   }

   @Override
   public final Object[] getBackingArray() {
      return this.array;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
