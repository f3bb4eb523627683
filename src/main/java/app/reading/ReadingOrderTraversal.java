/*
 * Two suspend helpers that query a PositionSource that may be null. traverse returns its positions
 * grouped by reading order, and traverseNext returns what its getPositions gives. Each is a state
 * machine with one suspension point: label 0 checks the source and calls it, and label 1 takes the
 * answer on resumption. A null source or a null answer becomes an empty list, so callers never
 * receive null.
 */
package app.reading;

import kotlin.coroutines.Continuation;

/**
 * Readium's Publication.positionsByReadingOrder() and positions(): the answers of the
 * publication's PositionsService, or empty lists when it has none.
 */
public final class ReadingOrderTraversal {
    private ReadingOrderTraversal() {
    }

    public static Object traverse(PositionSource service, Continuation continuation) {
        ReadingOrderContinuation frame;
        // A resumed frame carries label with its sign bit set. Seeing that, the method clears the
        // bit and continues from the saved label instead of starting over.
        if (continuation instanceof ReadingOrderContinuation && (((ReadingOrderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadingOrderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadingOrderContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // No service means no positions, and the empty list is returned at once without
                // suspending.
                if (service == null) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                frame.label = 1;
                // label is set to 1 before the call, so if the service suspends, the resumed call
                // lands in case 1 with the service's answer in frame.result.
                result = service.getPositionsByReadingOrder(frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failure stored in result is thrown here rather than returned as positions.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // null becomes an empty list, while an answer such as [[p1], [p2]] is returned unchanged.
        return result != null ? result : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * This asks getPositions rather than getPositionsByReadingOrder. It has the same shape of
     * state machine as traverse but uses its own frame class, so the two methods' resumptions are
     * never mixed up.
     */
    public static Object traverseNext(PositionSource service, Continuation continuation) {
        ReadingOrderTraversalContinuation frame;
        if (continuation instanceof ReadingOrderTraversalContinuation && (((ReadingOrderTraversalContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadingOrderTraversalContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadingOrderTraversalContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (service == null) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                frame.label = 1;
                result = service.getPositions(frame);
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
        return result != null ? result : kotlin.collections.CollectionsKt.emptyList();
    }
}
