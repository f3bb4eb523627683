/*
 * Base class whose toString and hashCode both switch on the kind field, choosing either Object
 * identity or a type description.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import runtime.TypeNames;

public abstract class KindAwareBase {
    /**
     * kind is fixed at 1, so both methods take their default branch; case 0 would fall back to
     * Object behaviour.
     */
    public final int kind = 1;

    public int hashCode() {
        switch (this.kind) {
            case 0:
                return super.hashCode();
            default:
                // The hash comes from the description text, so instances whose descriptions are
                // equal get equal hashes.
                return toString().hashCode();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            default:
                Class<?> type = getClass();
                String description = TypeNames.INSTANCE.forClass(type).describe();
                Intrinsics.checkNotNull(description);
                return description;
        }
    }
}
