/*
 * Resumable frame for Merger.mergeNext: a resume stores the result in value, sets the sign bit of
 * label and calls mergeNext on owner, passing this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeNextContinuation extends ContinuationImpl {
    
    public MergeNextContinuation(Merger owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeNext(this);
    }
    
    public final Merger owner;
    public Object value;
    /**
     * Merger slot carried across suspensions; this class never assigns it.
     */
    public Merger collector;
    public int label;
    
}
