/*
 * Name value type with no behaviour beyond NameValue.
 */
package values.names;

public final class SpecialName extends NameValue {
    public SpecialName(String value) {
        super(value);
    }
}
