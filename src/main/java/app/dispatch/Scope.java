/*
 * A two-argument suspend lambda that, once launched, hands the holder's pending locator to
 * ContainerHolder.scrollToLocator. create copies the lambda with a new completion, and invoke runs
 * that copy's invokeSuspend with Unit.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The page fragment's loaded follow-up, launched in the view's scope: scrolls to the pending locator.
 */
public final class Scope extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContainerHolder holder;

    public Scope(ContainerHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new Scope(holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((Scope) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // scrollToLocator returns Unit without suspending, so this body finishes in one step and
        // never resumes a second time.
        return ContainerHolder.scrollToLocator(holder, null, null, holder.pendingLocator, this);
    }
}
