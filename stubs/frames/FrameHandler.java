// Stand-in for a kotlin-reflect array-argument visitor merged class: built with its parent visitor and a kind.
package frames;

import visitors.AnnotationArrayArgumentVisitor;

public final class FrameHandler implements AnnotationArrayArgumentVisitor {
    public final Object target;
    public final int kind;

    public FrameHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
