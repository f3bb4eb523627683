/*
 * Resumable frame for ResourceSource.openResource: each resume saves the delivered result, sets
 * the sign bit of label and calls openResource on owner again with this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenResourceContinuation extends ContinuationImpl {
    
    public OpenResourceContinuation(ResourceSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return owner.openResource(this);
    }
    
    public final ResourceSource owner;
    public Object value;
    public ResourceSource machine;
    public int label;
    
}
