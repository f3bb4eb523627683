// Stand-in for kotlin-reflect's metadata version (obfuscated N6.f_2): the instance in use (g).
package N6;

public final class f_2 {
    public static final f_2 g = new f_2();
}
