// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (obfuscated J6.n_2).
package J6;

public interface n_2 {
    /** visit. */
    void B(Q6.f_2 name, Object value);

    /** visitArray. */
    o_2 q(Q6.f_2 name);

    /** visitAnnotation. */
    n_2 J(Q6.b_2 classId, Q6.f_2 name);

    /** visitEnum. */
    void r(Q6.f_2 name, Q6.b_2 enumClassId, Q6.f_2 enumEntryName);

    /** visitClassLiteral. */
    void u(Q6.f_2 name, V6.f_2 value);

    /** visitEnd. */
    void h();
}
