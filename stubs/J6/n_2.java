// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (obfuscated J6.n_2).
package J6;

public interface n_2 {
    /** visit. */
    void B(kotlin.reflect.jvm.internal.impl.name.Name name, Object value);

    /** visitArray. */
    o_2 q(kotlin.reflect.jvm.internal.impl.name.Name name);

    /** visitAnnotation. */
    n_2 J(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.name.Name name);

    /** visitEnum. */
    void r(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.name.ClassId enumClassId, kotlin.reflect.jvm.internal.impl.name.Name enumEntryName);

    /** visitClassLiteral. */
    void u(kotlin.reflect.jvm.internal.impl.name.Name name, V6.f_2 value);

    /** visitEnd. */
    void h();
}
