/*
 * Resumable frame for MemoryGuardedTransform.transform: each resume stores the result in value,
 * sets the sign bit of label and calls transform on owner with a null first argument.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    
    public TransformContinuation(MemoryGuardedTransform owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
    
    public final MemoryGuardedTransform owner;
    public Object value;
    public int label;
    
}
