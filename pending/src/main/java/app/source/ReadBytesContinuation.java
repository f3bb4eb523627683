package app.source;

import V5.BaseContinuationImpl;

/**
 * Resumable frame for ResourceSource.readBytes, which is static and takes the owner explicitly.
 */
public final class ReadBytesContinuation extends BaseContinuationImpl {
    
    public ReadBytesContinuation(ResourceSource owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the sign bit is set; the low bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return ResourceSource.readBytes(this.owner, this);
    }
    
    public final ResourceSource owner;
    public Object value;
    public int label;
    
}
