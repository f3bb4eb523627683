package app.codec2;

import app.preconditions.FieldInfo;

/**
 * View over a slice of parent. It shares the parent's backing array and copies nothing.
 */
public final class SubListView extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList parent;

    /**
     * There is no bounds check here, so callers must keep offset + length within the parent.
     */
    public SubListView(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int getEndOffset() {
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    /**
     * Checks i against length, then shifts it. With offset 2, get(1) reads parent index 3.
     */
    @Override // java.util.List
    public final Object get(int i) {
        FieldInfo.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    /**
     * Slices the parent, not this view. With offset 2, subList(1, 3) is parent.subList(3, 5).
     */
    @Override // java.util.List
    public final ImmutableList subList(int i, int i2) {
        FieldInfo.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
