/*
 * Gives immutable sets Set-contract equality and hashing. Two sets are equal when their sizes
 * match and this set contains all of the other. The hash is the sum of the element hashes, so
 * element order never changes it.
 */
package app.codec2;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractImmutableCollection implements Set {
    public transient ImmutableList cachedList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            // If containsAll throws NullPointerException or ClassCastException on the other set's
            // elements, the sets are treated as unequal.
            try {
                return size() == that.size() && containsAll(that);
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }
}
