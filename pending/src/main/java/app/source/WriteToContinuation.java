package app.source;

import V5.BaseContinuationImpl;
import i6.Sink;

/**
 * Resumable frame for ByteSource.writeTo; machine and sink are kept here between suspensions.
 */
public final class WriteToContinuation extends BaseContinuationImpl {
    
    public WriteToContinuation(ByteSource owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // writeTo is re-entered with a null sink and this frame as the continuation.
        return this.owner.writeTo(null, this);
    }
    
    public final ByteSource owner;
    public Object value;
    public ByteSource machine;
    public Sink sink;
    public int label;
    
}
