/*
 * Sits between callers and another Readable and remembers results. fetch asks the source for its
 * length and keeps it after the first success. writeTo reads ranges from the source, and when a
 * whole read with a null range succeeds, it keeps the bytes. Once bytes are kept, every later
 * writeTo is served by slice without touching the source, and fetch answers from the byte count if
 * no length was stored. Both methods are suspend state machines whose frames carry state across a
 * suspension.
 */
package app.resource;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.data.Readable;

/**
 * A Readable over another one that keeps the length and the whole content once they have been
 * read; ranges of a kept content are cut from it.
 */
public class ProtoMessage implements ResourceSource {
    public final Readable source;
    /**
     * The successful length result itself, kept and returned as is; failures are not stored, so a
     * later fetch asks the source again.
     */
    public Object length;
    /**
     * Set only by a successful whole read; after that, writeTo never reaches the source again.
     */
    public byte[] bytes;

    public ProtoMessage(Readable source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        ReadResultContinuation frame;
        // A frame passed in with its sign bit set is this method's own frame being resumed;
        // clearing the bit restores its state number, and any other continuation gets a new frame.
        if (continuation instanceof ReadResultContinuation && (((ReadResultContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (ReadResultContinuation) continuation;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new ReadResultContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.resultState) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // A stored length wins over the kept bytes; with no length but 1200 kept bytes,
                // for example, the answer is Success(1200).
                if (length != null) {
                    return length;
                }
                if (bytes != null) {
                    return new util.Success(Long.valueOf(bytes.length));
                }
                frame.resultState = 1;
                result = source.length(frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only a success is cached, so an error result from source.length is returned but not
        // remembered.
        if (result instanceof Try.Success) {
            length = result;
        }
        return result;
    }

    @Override
    public final Object writeTo(LongRange range, Continuation continuation) {
        FlowContinuation frame;
        if (continuation instanceof FlowContinuation && (((FlowContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (FlowContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation(this, continuation);
        }
        Object result = frame.value;
        switch (frame.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (bytes != null) {
                    return new util.Success(slice(bytes, range));
                }
                // The range is saved in the frame because the local does not survive a suspension;
                // case 1 restores it to decide whether to keep the bytes.
                frame.flow = range;
                frame.state = 1;
                result = source.read(range, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                range = frame.flow;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only a whole read is kept.
        if (range == null && result instanceof Try.Success) {
            bytes = (byte[]) ((Try.Success) result).getValue();
        }
        return result;
    }

    /** The bytes of range (null for all), clamped to the content. */
    public static byte[] slice(byte[] bytes, LongRange range) {
        // Bounds are inclusive and clamped. For 10 bytes, 8..20 gives bytes 8 and 9, -5..2 gives
        // bytes 0 to 2, and 12..15 gives an empty array.
        if (range == null) {
            return bytes;
        }
        long first = Math.max(0L, range.getFirst());
        long last = Math.min((long) bytes.length - 1, range.getLast());
        if (last < first) {
            return new byte[0];
        }
        // The int casts hold because first and last were clamped into 0 to length - 1 just above.
        return java.util.Arrays.copyOfRange(bytes, (int) first, (int) last + 1);
    }

    @Override
    public final void close() {
        source.close();
    }
}
