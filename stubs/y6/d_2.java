// Stand-in for kotlin-reflect's ReflectClassUtil (obfuscated y6.d_2): a = the ClassId of a class.
package y6;

public final class d_2 {
    private d_2() {
    }

    public static kotlin.reflect.jvm.internal.impl.name.ClassId a(Class klass) {
        throw new UnsupportedOperationException("kotlin-reflect is not part of this stand-in");
    }
}
