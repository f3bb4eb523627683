package app.input;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drag report value. Equality and hash both cover type, start and offset.
 */
public final class DragEvent {

    public final DragPhase type;

    public final PointF start;

    public final PointF offset;

    /**
     * type and start are passed to Intrinsics.checkNotNullParameter; offset is not.
     */
    public DragEvent(DragPhase type, PointF start, PointF offset) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(start, "start");

        this.type = type;
        this.start = start;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DragEvent)) return false;

        DragPhase otherType = ((DragEvent) o).type;
        if (type != otherType) return false;
        if (!Intrinsics.areEqual(start, ((DragEvent) o).start)) return false;
        if (!Intrinsics.areEqual(offset, ((DragEvent) o).offset)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, using multiplier 31, so equal events always
        // hash equal. A null offset hashes as 0.
        int hash = type.hashCode();
        hash = ((hash * 31) + start.hashCode());
        hash = ((hash * 31) + (offset != null ? offset.hashCode() : 0));
        return hash;
    }

    @Override
    public final String toString() {
        PointF offset = this.offset;
        return "DragEvent(type=" + type + ", start=" + start + ", offset=" + offset + ")";
    }
}
