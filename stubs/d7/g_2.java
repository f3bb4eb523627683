// Stand-in for kotlin-reflect's ClassDataFinder (obfuscated d7.g_2): findClassData (e).
package d7;

public interface g_2 {
    f_2 e(kotlin.reflect.jvm.internal.impl.name.ClassId classId);
}
