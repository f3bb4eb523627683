/*
 * Resumable frame for the static Merger.mergeWith: on resume it saves the result in value, sets
 * label's sign bit and re-enters mergeWith with owner, a null second argument and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ranges.LongRange;

public final class MergeWithContinuation extends ContinuationImpl {
    
    public MergeWithContinuation(Merger owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Merger.mergeWith(this.owner, null, this);
    }
    
    public final Merger owner;
    public Object value;
    public Merger collector;
    public LongRange sink;
    public int label;
    
}
