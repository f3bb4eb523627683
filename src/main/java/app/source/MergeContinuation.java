/*
 * Resumable frame for the static Merger.merge: each resume stores the delivered result in value,
 * sets label's sign bit and re-enters merge with owner and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    
    public MergeContinuation(Merger owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return Merger.merge(this.owner, this);
    }
    
    public final Merger owner;
    public Object value;
    public int label;
    
}
