/*
 * Wraps the countPages suspend call in a launchable coroutine body that carries the view and the
 * publication. invoke builds a fresh copy through create and runs invokeSuspend. invokeSuspend
 * steps label from 0 to 1, calls countPages, and then either returns COROUTINE_SUSPENDED or
 * completes with Unit.
 */
package app.readium;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.readium.r2.shared.publication.Publication;

/** For the PDF view: counts the publication's pages into the view's totalPages (countPages). */
public final class PublicationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadiumPlatformView view;
    public final Publication publication;
    /**
     * Goes from 0 to 1 once countPages has been called; invokeSuspend throws for any other value.
     */
    public int label;

    public PublicationTask(ReadiumPlatformView view, Publication publication, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.publication = publication;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new PublicationTask(view, publication, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PublicationTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // The value countPages returns is not kept; the only check is whether it
                // suspended.
                Object counted = PageCountCoroutineKt.countPages(view, publication, this);
                if (counted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return counted;
                break;
            }
            case 1:
                // A resume only rethrows a failure from countPages, and otherwise completes with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
