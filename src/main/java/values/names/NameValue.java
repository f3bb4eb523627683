package values.names;

public abstract class NameValue {
    public final String value;

    public NameValue(String str) {
        k8.b_2.j(str);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The concrete classes must match, so LocalName("x") and SpecialName("x") are not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        String other = ((NameValue) obj).value;
        String thisValue = this.value;
        if (thisValue == null) {
            return other == null;
        }
        return thisValue.equals(other);
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // Equal values give equal hashes. Names of different subclasses that share a value also
        // share a hash but stay unequal.
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
