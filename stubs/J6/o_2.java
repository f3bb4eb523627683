// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (obfuscated J6.o_2); no member is called here.
package J6;

public interface o_2 {
}
