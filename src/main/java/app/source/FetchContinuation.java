/*
 * Resumable frame for ByteSource.fetch: each resume saves the delivered result in value, sets the
 * sign bit of label, then calls owner.fetch again with this same frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    
    public FetchContinuation(ByteSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
    
    public final ByteSource owner;
    public Object value;
    public int label;
    
}
