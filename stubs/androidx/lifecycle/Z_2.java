// Stand-in for androidx.lifecycle's Kotlin extension helpers under their R8 name: LifecycleOwner.lifecycleScope and
// ViewModelStoreOwner.savedStateHandlesVM.
package androidx.lifecycle;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Z_2 {
    private static final WeakHashMap<Object, CoroutineScope> scopes = new WeakHashMap<>();

    private Z_2() {
    }

    /** One scope per owner (main dispatcher, supervisor job), cancelled when the owner is destroyed. */
    public static synchronized CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            final CoroutineScope created = newScope();
            scopes.put(owner, created);
            // Only an ON_DESTROY event cancels the scope, while lifecycleScope also cancels at
            // once for a lifecycle already destroyed.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            scope = created;
        }
        return scope;
    }

    /** The owner's SavedStateHandlesVM (SavedStateHandleSupport.savedStateHandlesVM). */
    public static SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }

    private static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate()));
    }
}
