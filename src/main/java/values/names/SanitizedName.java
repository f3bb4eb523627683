package values.names;

public final class SanitizedName extends NameValue {
    /**
     * Only of() passes the string through l8.b_2.a. The constructor stores it as given.
     */
    public static SanitizedName of(String str) {
        return new SanitizedName(l8.b_2.a(str));
    }

    public SanitizedName(String str) {
        super(str);
    }
}
