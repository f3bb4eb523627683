/*
 * Name value type that adds nothing beyond NameValue's check and equality.
 */
package values.names;

public final class LocalName extends NameValue {
    public LocalName(String value) {
        super(value);
    }
}
