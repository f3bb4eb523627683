/*
 * Wraps a PositionSource and keeps its positions grouped by reading order, so after one completed
 * load the wrapped source is not asked again. load does the caching: it returns the kept list, or
 * asks the source and keeps its answer. getPositionsByReadingOrder returns what load gives,
 * getPositions flattens it, and close closes the wrapped source. Each method is a hand-written
 * suspend state machine with its own frame class.
 */
package app.reading;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A PositionsService that computes its positions by reading order once, through another one,
 * and keeps them.
 */
public final class SuspendingSource implements PositionSource {
    public final PositionSource source;
    /** The kept positions by reading order, once load has run. */
    public List positionsByReadingOrder;

    public SuspendingSource(PositionSource source) {
        // A null source makes checkNotNullParameter throw NullPointerException here, at
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    /** The positions by reading order: the kept ones, or the source's. */
    public final Object load(Continuation continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // A kept list is returned without suspending, so once the positions are loaded,
                // calls never suspend here.
                if (positionsByReadingOrder != null) {
                    return positionsByReadingOrder;
                }
                frame.label = 1;
                // If the source suspends, this returns the marker. The answer arrives later
                // through case 1 and is then kept just like a direct answer.
                result = source.getPositionsByReadingOrder(frame);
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
        // Both the direct path and the resumed path reach here, so the answer is kept either way.
        // A null answer stores null and leaves nothing cached for the next call.
        positionsByReadingOrder = (List) result;
        return result;
    }

    @Override
    public final Object getPositionsByReadingOrder(Continuation continuation) {
        SourceReadingOrderContinuation frame;
        if (continuation instanceof SourceReadingOrderContinuation && (((SourceReadingOrderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SourceReadingOrderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SourceReadingOrderContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                // load gets this method's frame as its continuation, and its return value passes
                // straight up. That value is either the list or the suspension marker. After a
                // suspension, case 1 hands back the list that load resumed this frame with.
                return load(frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object getPositions(Continuation continuation) {
        SourcePositionsContinuation frame;
        if (continuation instanceof SourcePositionsContinuation && (((SourcePositionsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SourcePositionsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SourcePositionsContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.stage = this;
                frame.label = 1;
                result = load(frame);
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
        // Flattening keeps reading order, so kept groups [[a, b], [c]] give [a, b, c]. flatten
        // builds a new list and leaves the kept list as it is.
        return kotlin.collections.CollectionsKt.flatten((Iterable) result);
    }

    @Override
    public final void close() {
        // Closing goes to the wrapped source; the kept positions stay in the field.
        source.close();
    }
}
