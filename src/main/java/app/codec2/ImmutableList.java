/*
 * Base for read-only random-access lists, where subclasses supply size() and get(i). Every search,
 * comparison, hash, copy, sub-list and iterator here is built on those two by index. The
 * index-based mutators shown here all throw UnsupportedOperationException. Iteration goes through
 * IndexedListIterator, and every empty list shares one iterator over ImmutableArrayList.EMPTY.
 */
package app.codec2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.preconditions.Preconditions;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * This iterator is shared by all empty lists, so listIterator on an empty list allocates
     * nothing; it sits at position 0 of EMPTY.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies elements 0 to size-1 into target starting at index 0 and returns the count. Target
     * must have at least size slots, or array indexing throws.
     */
    @Override
    public int copyInto(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        // Because indexOf never matches null, contains(null) is always false.
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof List) {
                List that = (List) other;
                int thisSize = size();
                int thatSize = that.size();
                if (thisSize == thatSize) {
                    // With a RandomAccess peer the lists are compared by index; otherwise both
                    // iterators are walked in step. Two elements match when they are identical or
                    // when this element's equals accepts the other.
                    if (that instanceof RandomAccess) {
                        for (int i = 0; i < thisSize; i++) {
                            Object thisItem = get(i);
                            Object thatItem = that.get(i);
                            if (thisItem == thatItem || (thisItem != null && thisItem.equals(thatItem))) {
                            } else {
                                return false;
                            }
                        }
                        return true;
                    }
                    Iterator thisIt = listIterator(0);
                    Iterator thatIt = that.iterator();
                    Object thisItem;
                    Object thatItem;
                    // The loop stops at the first mismatch. When this list runs out first, the
                    // lists are equal only if the other has run out too.
                    do {
                        if (!thisIt.hasNext()) {
                            return !thatIt.hasNext();
                        }
                        if (!thatIt.hasNext()) {
                            return false;
                        }
                        thisItem = thisIt.next();
                        thatItem = thatIt.next();
                    } while (thisItem == thatItem || (thisItem != null && thisItem.equals(thatItem)));
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula: start at 1, then result = result * 31 + element hash. For
        // element hashes 2 and 3 that gives (1 * 31 + 2) * 31 + 3 = 1026.
        int size = size();
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = result * 31 + get(i).hashCode();
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Null is never searched for, so -1 comes back at once; lastIndexOf does the same.
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int start, int end) {
        // After the range is checked against size(), a full-length range returns this list, an
        // empty range returns the shared EMPTY list, and anything else returns a view. For
        // example, size 5 with subList(1, 3) gives a 2-element view starting at offset 1.
        Preconditions.checkPositionIndexes(start, end, size());
        int length = end - start;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new SubListView(this, start, length);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        int size = size();
        // Valid start positions run from 0 to size inclusive, because a list iterator may start
        // after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(index, size, "index"));
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
