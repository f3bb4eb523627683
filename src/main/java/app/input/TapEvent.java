/*
 * Value object carrying the single non-null point of a tap. Its equality, hashing and text form
 * all come from that point alone.
 */
package app.input;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class TapEvent {

    public final PointF point;

    public TapEvent(PointF point) {
        Intrinsics.checkNotNullParameter(point, "point");

        this.point = point;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TapEvent)) return false;

        if (!Intrinsics.areEqual(point, ((TapEvent) o).point)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the hash of the same point that equals compares, so equal taps always hash alike.
        return point.hashCode();
    }

    @Override
    public final String toString() {
        PointF point = this.point;
        return "TapEvent(point=" + point + ")";
    }
}
