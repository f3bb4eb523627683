// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor.
package visitors;

public interface AnnotationArrayArgumentVisitor {
}
