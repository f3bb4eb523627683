// Stand-in for kotlin-metadata's NameResolver (obfuscated N6.g_2): getString (b), isLocalClassName (d), getQualifiedClassName (g).
package N6;

public interface g_2 {
    String b(int index);

    boolean d(int index);

    String g(int index);
}
