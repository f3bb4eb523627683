package app.codec;

import java.util.Set;
import app.codec2.SetHashing;

public abstract class SetBase extends ImmutableCollectionBase implements Set {
    public transient ImmutableListBase cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            // Equal to any Set with the same size and elements.
            try {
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
