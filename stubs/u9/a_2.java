// Stand-in for Timber's planted-tree array (obfuscated u9.a_2.b): empty until a tree is planted.
package u9;

public final class a_2 {
    public static volatile Object[] b = new Object[0];
}
