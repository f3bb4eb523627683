package app.codec;

import app.checks.AnnotationChecks;
import app.metadata.CodeTable;
import app.names.CodeRange;
import app.names.CodeRangeType;

public abstract class RangeExtensionsKt {
    public static final CodeRange getCodeRange(CodeTable table, int index) {
        AnnotationChecks.checkParam(table, "<this>");
        // The range takes its start and end from the same index of the table.
        return CodeRanges.of(table.rangeStart(index), table.rangeEnd(index));
    }

    public static final CodeRangeType getCodeRangeType(CodeTable table, int index) {
        AnnotationChecks.checkParam(table, "<this>");
        return CodeRangeType.parse(table.typeName(index));
    }
}
