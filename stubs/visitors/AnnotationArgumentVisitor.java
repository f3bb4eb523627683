// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor: visit, visitClassLiteral,
// visitEnum, visitAnnotation, visitArray and visitEnd.
package visitors;

import events.Event;
import names.Key;
import names.Request;

public interface AnnotationArgumentVisitor {
    void visit(Request name, Object value);

    void visitClassLiteral(Request name, Event value);

    void visitEnum(Request name, Key enumClassId, Request enumEntryName);

    AnnotationArgumentVisitor visitAnnotation(Key classId, Request name);

    AnnotationArrayArgumentVisitor visitArray(Request name);

    void visitEnd();
}
