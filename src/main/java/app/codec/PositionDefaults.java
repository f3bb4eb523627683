/*
 * Builds a flat position list for a PositionSource by asking it for its positions grouped by
 * reading order and joining the groups in order. getPositions is a suspend function written as a
 * continuation state machine. Label 0 makes the call, and label 1 takes the answer when the source
 * suspended and later resumed.
 */
package app.codec;

import app.reading.PositionListContinuation;
import app.reading.PositionSource;

import kotlin.coroutines.Continuation;

/**
 * Readium's default PositionsService.positions(): the positions by reading order, flattened.
 */
public final class PositionDefaults {
    private PositionDefaults() {
    }

    public static Object getPositions(PositionSource service, Continuation continuation) {
        PositionListContinuation frame;
        // A frame handed back on resumption has the sign bit of label set. Clearing that bit
        // reuses the frame and its stored result, while any other continuation gets a fresh frame
        // that wraps the caller's.
        if (continuation instanceof PositionListContinuation && (((PositionListContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PositionListContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PositionListContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = service.getPositionsByReadingOrder(frame);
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
        // flatten keeps the order, so groups [[p1, p2], [p3]] become [p1, p2, p3], and an empty
        // outer list gives an empty list.
        return kotlin.collections.CollectionsKt.flatten((Iterable) result);
    }
}
