/*
 * Turns a wrapped source's whole content into new bytes through a suspend function given at
 * construction, as the transform step that Merger.merge calls after reading the source. Only a
 * successful read is passed to the function; a failed read goes back unchanged. The function's
 * result is wrapped as a success. An OutOfMemoryError thrown while the function runs, at once or
 * when it resumes after suspending, comes back as a DataAccessException failure.
 */
package app.source;

import app.resource.DataAccessException;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.util.Try;

/**
 * Readium's Resource.map: a Merger whose transform runs a suspend (byte[]) -> byte[] function on
 * the content; running out of memory there becomes a read failure.
 */
public final class MemoryGuardedTransform extends Merger {
    public final kotlin.jvm.functions.Function2 transformation;

    public MemoryGuardedTransform(StatefulSource resource, kotlin.jvm.functions.Function2 transformation) {
        // Caching is always on here, so merge keeps the first transformed result, a failure
        // included, and later reads reuse it.
        super(resource, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformation, "transform");
        this.transformation = transformation;
    }

    @Override
    public Object transform(Object data, Continuation continuation) {
        TransformContinuation frame;
        // A frame of this method whose label has the sign bit set is being resumed and is reused
        // with the bit cleared; any other continuation gets a fresh frame wrapping it.
        if (continuation instanceof TransformContinuation && (((TransformContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TransformContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TransformContinuation(this, continuation);
        }
        Object result = frame.value;
        try {
            switch (frame.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    if (!(data instanceof Try.Success)) {
                        return data;
                    }
                    frame.label = 1;
                    result = transformation.invoke(((Try.Success) data).getValue(), frame);
                    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (OutOfMemoryError e) {
            return new util.FailureResult(new DataAccessException(new util.ExceptionFailure(e)));
        }
        return new util.Success(result);
    }
}
