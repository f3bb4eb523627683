/*
 * Wraps one of two deferred actions on a ContainerHolder behind Function0, chosen by kind: kind 0
 * returns the required parent fragment, and any other kind performs the one-time loaded step after
 * a page finishes. ReaderWebViewClient creates a kind-1 instance and triggers it through a
 * visual-state callback or through JsValueCallback.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LazyFragmentAction implements Function0 {
    public final int kind;
    public final ContainerHolder fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // requireParentFragment throws when the fragment has no parent fragment, so this
                // branch never returns null.
                Fragment parentFragment = fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                return parentFragment;
            }
            default: {
                // Marks the page as loaded only once, then starts the follow-up work in the view's scope.
                final ContainerHolder holder = this.fragment;
                // The loading flag makes a repeat call do nothing until loading is set true again.
                if (holder.loading) {
                    holder.loading = false;
                    MutableStateFlow stateHolder = holder.loadedState;
                    stateHolder.setValue(Boolean.TRUE);
                    // getViewLifecycleOwner throws when the fragment has no view, so the coroutine
                    // is launched only while a view exists; loadedState is set either way.
                    if (holder.getView() != null) {
                        LifecycleOwner scope = holder.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(scope, "getViewLifecycleOwner(...)");
                        BuildersKt.launch(androidx.lifecycle.Z_2.getLifecycleScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Scope(holder, null));
                    }
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public LazyFragmentAction(ContainerHolder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
