package app.source;

import V5.BaseContinuationImpl;
import i6.Sink;

/**
 * Resumable frame for the static Merger.mergeWith; collector and sink persist across suspensions.
 */
public final class MergeWithContinuation extends BaseContinuationImpl {
    
    public MergeWithContinuation(Merger owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // mergeWith is re-entered with null as its second argument and this frame.
        return Merger.mergeWith(this.owner, null, this);
    }
    
    public final Merger owner;
    public Object value;
    public Merger collector;
    public Sink sink;
    public int label;
    
}
