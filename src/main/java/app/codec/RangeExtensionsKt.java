/*
 * Extension helpers on CodeTable that read the entry at an index. One builds a CodeRange from the
 * entry's start and end; the other parses its type name into a CodeRangeType. Both throw on a null
 * table.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import app.metadata.CodeTable;
import app.names.CodeRange;
import app.names.CodeRangeType;

public abstract class RangeExtensionsKt {
    public static final CodeRange getCodeRange(CodeTable table, int index) {
        Intrinsics.checkNotNullParameter(table, "<this>");
        return CodeRanges.of(table.rangeStart(index), table.rangeEnd(index));
    }

    public static final CodeRangeType getCodeRangeType(CodeTable table, int index) {
        Intrinsics.checkNotNullParameter(table, "<this>");
        return CodeRangeType.parse(table.typeName(index));
    }
}
