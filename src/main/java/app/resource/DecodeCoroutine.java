/*
 * Runs the decoder on the input inside a coroutine and returns a Success with its value or a
 * FailureResult. Thrown exceptions go through errorMapper to a Failure, which is wrapped in a
 * DecodingException with the message "Decoding Error". An OutOfMemoryError becomes a
 * ResourceTooLargeError. Other Errors propagate unchanged.
 */
package app.resource;

import util.Failure;
import util.FailureResult;
import util.Success;

/**
 * Decodes the input with the given decoder, wrapping failures in a high-level failure.
 */
public final class DecodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Object input;

    public final kotlin.jvm.functions.Function1 errorMapper;
    public final kotlin.jvm.functions.Function1 decoder;

    public DecodeCoroutine(kotlin.jvm.functions.Function1 decoder, Object input, kotlin.jvm.functions.Function1 errorMapper, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.decoder = decoder;
        this.input = input;
        this.errorMapper = errorMapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a copy bound to the continuation and returns the result of its body directly.
        return ((DecodeCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DecodeCoroutine(decoder, input, errorMapper, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        Object result;
        kotlin.jvm.functions.Function1 errorMapper;
        try {
            result = decoder.invoke(input);
            return new Success(result);
        } catch (Exception e) {
            errorMapper = this.errorMapper;
            // errorMapper must return a non-null Failure, or the not-null check below fails.
            Failure cause = (Failure) errorMapper.invoke(e);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
            DecodingException exception = new DecodingException("Decoding Error", cause);
            result = new FailureResult(exception);
            return result;
        } catch (OutOfMemoryError e) {
            ResourceTooLargeError error = new ResourceTooLargeError(e);
            result = new FailureResult(error);
        }
        return result;
    }

}
