/*
 * Name value whose of factory passes the raw string through l8.b_2.a before storing it; the
 * constructor stores its input as given.
 */
package values.names;

public final class SanitizedName extends NameValue {
    public static SanitizedName of(String value) {
        return new SanitizedName(l8.b_2.a(value));
    }

    public SanitizedName(String value) {
        super(value);
    }
}
