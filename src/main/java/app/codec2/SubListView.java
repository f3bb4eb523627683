/*
 * Presents a window of length elements of a parent ImmutableList, starting at offset, and hands
 * out the parent's backing array. Offsets stack: getStartOffset adds offset to the parent's own
 * start, and get and subList check bounds against length before shifting indices and delegating to
 * the parent.
 */
package app.codec2;

import app.preconditions.Preconditions;

public final class SubListView extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList parent;

    public SubListView(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndOffset() {
        // With a parent start of 4, an offset of 2 and a length of 3, the window ends at 9.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    /**
     * Checks index against length, then shifts it. With offset 2, get(1) reads parent index 3.
     */
    @Override // java.util.List
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    @Override // java.util.List
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length and then shifted, so subList(1, 3) with
        // offset 2 asks the parent for 3 to 5.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
