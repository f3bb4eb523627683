// Stand-in for ML Kit's Cleaner.PhantomCleanable: a phantom reference kept in the registry's set with its cleanup action.
package app.cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerReference extends PhantomReference<Object> {
    public final Set registry;
    public final Object cleanup;

    public CleanerReference(Object referent, ReferenceQueue queue, Set registry, Object cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
    }
}
