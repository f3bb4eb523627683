/*
 * Produces its bytes lazily. runChain calls bytesFactory with a continuation the first time,
 * stores the result, and returns the stored value on every later call. fetch and writeTo both go
 * through runChain: a successful byte array becomes its length or the requested slice via
 * ProtoMessage.slice, and a failure result passes through unchanged. collect returns the fixed
 * properties map wrapped in util.Success.
 */
package app.source;

import P8.FilePath;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.Try;

/**
 * Readium's InMemoryResource: a resource whose bytes come from a suspend function, run once and
 * kept; it has no source url and closing it does nothing.
 */
public final class ByteSource implements StatefulSource {
    /**
     * Returned by collect, wrapped in util.Success, on every call.
     */
    public final Map properties;
    /**
     * Invoked with only a continuation; its result, success or failure, is what runChain stores in
     * bytes.
     */
    public final kotlin.jvm.functions.Function1 bytesFactory;
    /** Kotlin's default-argument mask of the constructor call. */
    public final int defaults;
    /** The kept result of bytesFactory, once it has run. */
    public Object bytes;

    public ByteSource(Map properties, kotlin.jvm.functions.Function1 bytesFactory, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "properties");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytesFactory, "bytes");
        this.properties = properties;
        this.bytesFactory = bytesFactory;
        this.defaults = defaults;
    }

    @Override
    public FilePath getScope() {
        return null;
    }

    @Override
    public Object collect(Continuation continuation) {
        return new util.Success(properties);
    }

    @Override
    public void close() {
    }

    /** The bytes, from bytesFactory on the first call. */
    public final Object runChain(Object unused, Continuation continuation) {
        RunChainContinuation frame;
        // A frame passed in with its sign bit set is this method's own frame being resumed;
        // clearing the bit restores its state, and any other continuation gets a new frame.
        if (continuation instanceof RunChainContinuation && (((RunChainContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RunChainContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RunChainContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // Any non-null stored result returns at once, a stored failure included.
                if (bytes != null) {
                    return bytes;
                }
                frame.label = 1;
                result = bytesFactory.invoke(frame);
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
        // The result is stored whatever it is, so a factory that fails is not called again, and
        // later fetch and writeTo calls see the same failure.
        bytes = result;
        return result;
    }

    @Override
    public Object fetch(Continuation continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        Object result = frame.value;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                // The first argument of runChain is not used, so null is passed.
                result = runChain(null, frame);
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
        // A success holding a byte array becomes Success of its length, so 4096 bytes gives
        // Success(4096L); anything else, such as a failure, is returned as is.
        if (result instanceof Try.Success) {
            return new util.Success(Long.valueOf(((byte[]) ((Try.Success) result).getValue()).length));
        }
        return result;
    }

    @Override
    public Object writeTo(LongRange range, Continuation continuation) {
        WriteToContinuation frame;
        if (continuation instanceof WriteToContinuation && (((WriteToContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WriteToContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteToContinuation(this, continuation);
        }
        Object result = frame.value;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The range is kept in the frame so the resumed branch can still slice with it.
                frame.machine = this;
                frame.sink = range;
                frame.label = 1;
                result = runChain(null, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                range = frame.sink;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof Try.Success) {
            // Slicing goes through ProtoMessage.slice, so a null range yields the whole array and
            // the bounds are clamped; 0..99 over 40 bytes, for example, gives all 40.
            return new util.Success(app.resource.ProtoMessage.slice((byte[]) ((Try.Success) result).getValue(), range));
        }
        return result;
    }
}
