/*
 * Gives immutable set types set-style equality: any Set of the same size that this one fully
 * contains counts as equal.
 */
package app.codec;

import java.util.Set;
import app.codec2.SetHashing;
import app.codec2.AbstractImmutableCollection;
import app.codec2.ImmutableList;

public abstract class SetBase extends AbstractImmutableCollection implements Set {
    public transient ImmutableList cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // A NullPointerException or ClassCastException here, such as from the other set
                // holding a null or an element of an incompatible type, is swallowed and gives
                // false.
                if (size() == other.size() && containsAll(other)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }
}
