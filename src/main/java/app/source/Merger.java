/*
 * Presents another source's content after a whole-content transform that subclasses supply. Length
 * and range reads both go through merge. If a result is kept, merge returns it. Otherwise it reads
 * the inner source whole with writeTo(null), hands that Try to transform and, when cacheBytes is
 * set, keeps what transform returned in bytes. Length is the size of the transformed array and a
 * range read is a slice of it, so even a short read costs a full read and transform unless the
 * result is kept.
 */
package app.source;

import P8.FilePath;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.Try;

/**
 * Readium's TransformingResource: a resource whose content is the whole content of another one
 * passed through transform; the transformed bytes are kept when cacheBytes is set.
 */
public abstract class Merger implements StatefulSource {
    public final StatefulSource resource;
    public final boolean cacheBytes;
    /** The kept transformed result. */
    public Object bytes;

    public Merger(StatefulSource resource, boolean cacheBytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        this.cacheBytes = cacheBytes;
    }

    /** Suspend function: the Try of the whole content, transformed. */
    public abstract Object transform(Object data, Continuation continuation);

    /** The transformed content: the kept one, or the source read whole and transformed. */
    public static Object merge(Merger owner, Continuation continuation) {
        MergeContinuation frame;
        if (continuation instanceof MergeContinuation && (((MergeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MergeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MergeContinuation(owner, continuation);
        }
        // The owner is always taken from the frame, which holds the one given when the frame was
        // made, so a resumed call works on the same Merger.
        owner = frame.owner;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.value;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // A kept result, success or failure, is returned before any read; it is whatever
                // transform returned, so with caching on later calls never touch the inner source.
                if (owner.bytes != null) {
                    return owner.bytes;
                }
                frame.label = 1;
                result = owner.resource.writeTo(null, frame);
                if (result == suspended) {
                    return result;
                }
                // fall through: the content is read
            case 1:
                // Reached both by falling through after a read that did not suspend and by
                // resuming after one that did; label is 1 either way, so the resumed value check
                // runs for both.
                if (frame.label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                frame.label = 2;
                // transform receives the read Try as it is, failure included; what to do with a
                // failed read is left to the subclass.
                result = owner.transform(result, frame);
                if (result == suspended) {
                    return result;
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Example: with cacheBytes false, every length or read call repeats the full read and
        // transform.
        if (owner.cacheBytes) {
            owner.bytes = result;
        }
        return result;
    }

    /** length(): the size of the transformed content. */
    public final Object mergeNext(Continuation continuation) {
        MergeNextContinuation frame;
        if (continuation instanceof MergeNextContinuation && (((MergeNextContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MergeNextContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MergeNextContinuation(this, continuation);
        }
        Object result = frame.value;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.collector = this;
                frame.label = 1;
                result = merge(this, frame);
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
        // Only a success is measured: a transformed array of 3 bytes gives Success(3L); a failure
        // is returned unchanged.
        if (result instanceof Try.Success) {
            return new util.Success(Long.valueOf(((byte[]) ((Try.Success) result).getValue()).length));
        }
        return result;
    }

    /** read(range): the range (null for all) of the transformed content. */
    public static Object mergeWith(Merger owner, LongRange range, Continuation continuation) {
        MergeWithContinuation frame;
        if (continuation instanceof MergeWithContinuation && (((MergeWithContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MergeWithContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MergeWithContinuation(owner, continuation);
        }
        Object result = frame.value;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.collector = owner;
                // The range is saved in the frame because on resume it is read back from there,
                // not from the argument.
                frame.sink = range;
                frame.label = 1;
                result = merge(owner, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                range = frame.sink;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Slicing happens only after the whole content is transformed; a failure from merge is
        // returned unchanged.
        if (result instanceof Try.Success) {
            return new util.Success(app.resource.ProtoMessage.slice((byte[]) ((Try.Success) result).getValue(), range));
        }
        return result;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return mergeNext(continuation);
    }

    @Override
    public Object writeTo(LongRange range, Continuation continuation) {
        return mergeWith(this, range, continuation);
    }

    @Override
    public FilePath getScope() {
        return resource.getScope();
    }

    @Override
    public Object collect(Continuation continuation) {
        return resource.collect(continuation);
    }

    @Override
    public void close() {
        resource.close();
    }
}
