/*
 * Resumable frame for the static ResourceSource.readBuffer: a resume stores the result in value,
 * sets label's sign bit and re-enters readBuffer with owner and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadBufferContinuation extends ContinuationImpl {
    
    public ReadBufferContinuation(ResourceSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return ResourceSource.readBuffer(this.owner, this);
    }
    
    public final ResourceSource owner;
    public Object value;
    public int label;
    
}
