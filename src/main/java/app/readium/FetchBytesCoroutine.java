/*
 * A suspend lambda, run through runBlocking, whose body reads a Resource's bytes with fetchBytes.
 * Its label records whether fetchBytes has been started: the first run calls it, and a resumption
 * passes on the value it resumed with.
 */
package app.readium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.readium.r2.shared.util.resource.Resource;

/**
 * The runBlocking block of the WebView reader's resource serving: reads the whole resource through fetchBytes.
 */
public final class FetchBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Resource resource;
    public int label;

    public FetchBytesCoroutine(Resource resource, Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy starts with label 0, so every invoke starts fetchBytes anew.
        return new FetchBytesCoroutine(resource, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBytesCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The failure check comes before the label check, so a failure from fetchBytes is thrown
        // on resumption rather than returned as bytes.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Either the bytes, or COROUTINE_SUSPENDED; a resumption comes back with the bytes as result.
            return FetchBytesCoroutineKt.fetchBytes(resource, this);
        }
        // Reached only on resumption with label 1, when result holds what fetchBytes resumed this
        // lambda with.
        return result;
    }
}
