package app.codec2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.iteration.IteratorBase;
import app.preconditions.FieldInfo;

/**
 * Read-only iterator over an ImmutableList; add and set always throw.
 */
public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final ImmutableList list;
    public int cursor;
    public final int size;

    /**
     * i may equal the list size, which starts the iterator at the end. size is read once here, so
     * hasNext uses that value and not the list's current size.
     */
    public IndexedListIterator(ImmutableList immutableList, int i) {
        super(2);
        final int listSize = immutableList.size();
        if (i < 0 || i > listSize) {
            throw new IndexOutOfBoundsException(FieldInfo.badPositionIndex(i, listSize, "index"));
        }
        this.size = listSize;
        this.cursor = i;
        this.list = immutableList;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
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
        // Decrements before reading, so next() right after previous() returns the same element.
        // With size 3 and cursor 3, previous() reads index 2.
        int i = this.cursor - 1;
        this.cursor = i;
        return getElement(i);
    }

    /**
     * Returns -1 at the start, as ListIterator requires.
     */
    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
