// Stand-in for the obfuscated sanitiser l8.b_2.a(String) behind SanitizedName.of: returns the string it is given.
package l8;

public final class b_2 {
    public static String a(String value) {
        return value;
    }
}
