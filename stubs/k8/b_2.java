// Stand-in for the obfuscated check k8.b_2.j(String) that a name value runs on its string: it must not be null.
package k8;

public final class b_2 {
    public static void j(String value) {
        if (value == null) throw new NullPointerException("value");
    }
}
