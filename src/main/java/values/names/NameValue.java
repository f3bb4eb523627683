/*
 * String wrapper whose equality, hash and text all come from value. equals also requires the same
 * concrete class, so a LocalName and a SpecialName holding the same string are not equal.
 */
package values.names;

public abstract class NameValue {
    public final String value;

    public NameValue(String value) {
        k8.b_2.j(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        String otherValue = ((NameValue) other).value;
        String thisValue = this.value;
        if (thisValue == null) {
            return otherValue == null;
        }
        return thisValue.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // A null value hashes to 31, which matches equals treating two null values as equal.
        return 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
