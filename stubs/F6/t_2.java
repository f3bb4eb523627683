// Stand-in for kotlin-reflect's LazyJavaPackageFragment (obfuscated F6.t_2): its lazy class map (j_2) and delegated properties (s).
package F6;

public abstract class t_2 {
    public static Object[] s;
    public Object j_2;
}
