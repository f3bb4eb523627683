// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor: visit, visitClassLiteral,
// visitEnum, visitAnnotation, visitArray and visitEnd under these names.
package visitors;

import events.Event;
import names.Key;
import names.Request;

public interface ImageFrame {
    void onSetParameter(Request name, Object value);

    void onSend(Request name, Event value);

    void onRegister(Request name, Key enumClassId, Request enumEntryName);

    ImageFrame createFrameBuilder(Key classId, Request name);

    FrameProcessor getHandler(Request name);

    void release();
}
