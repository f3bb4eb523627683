package app.source;

import V5.BaseContinuationImpl;
import i6.Sink;

/**
 * Resumable frame for the static ResourceSource.readRange; the sink field is kept across
 * suspensions.
 */
public final class ReadRangeContinuation extends BaseContinuationImpl {
    
    public ReadRangeContinuation(ResourceSource owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // readRange is re-entered with null as its second argument and this frame.
        return ResourceSource.readRange(this.owner, null, this);
    }
    
    public final ResourceSource owner;
    public Object value;
    public Sink sink;
    public int label;
    
}
