package app.source;

import V5.BaseContinuationImpl;

/**
 * Resumable frame for the static Merger.merge, which takes the owner explicitly.
 */
public final class MergeContinuation extends BaseContinuationImpl {
    
    public MergeContinuation(Merger owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the sign bit is set; the low bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return Merger.merge(this.owner, this);
    }
    
    public final Merger owner;
    public Object value;
    public int label;
    
}
