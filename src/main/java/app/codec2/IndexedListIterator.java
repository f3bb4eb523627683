/*
 * Walks an ImmutableList in both directions by index, reading each element through get, and
 * rejects add and set. The cursor sits between elements: next reads the element at the cursor and
 * then advances, while previous steps back first and then reads, so previousIndex is always one
 * less than nextIndex.
 */
package app.codec2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.iteration.IteratorBase;
import app.preconditions.Preconditions;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final ImmutableList list;
    /**
     * Ranges from 0 to size and starts at the constructor's position.
     */
    public int cursor;
    public final int size;

    /**
     * position may equal the list size, which starts the iterator at the end. size is read once here, so
     * hasNext uses that value and not the list's current size.
     */
    public IndexedListIterator(ImmutableList list, int position) {
        super(2);
        final int listSize = list.size();
        if (position < 0 || position > listSize) {
            // Negative positions and positions past the list size are refused before any field is
            // set.
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(position, listSize, "index"));
        }
        this.size = listSize;
        this.cursor = position;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        // The iterator is read-only, so both mutators throw.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With cursor 2, next returns element 2 and leaves the cursor at 3. Calling previous right
        // after returns element 2 again and moves the cursor back to 2.
        int i = this.cursor;
        this.cursor = i + 1;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
