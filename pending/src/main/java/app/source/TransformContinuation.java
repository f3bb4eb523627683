package app.source;

import V5.BaseContinuationImpl;

/**
 * Resumable frame for MemoryGuardedTransform.transform; value receives the result delivered on
 * resume.
 */
public final class TransformContinuation extends BaseContinuationImpl {
    
    public TransformContinuation(MemoryGuardedTransform owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // transform is re-entered with a null first argument and this frame.
        return this.owner.transform(null, this);
    }
    
    public final MemoryGuardedTransform owner;
    public Object value;
    public int label;
    
}
