/*
 * Resumable frame for ByteSource.runChain: on resume it saves the delivered value in result, sets
 * label's sign bit and calls runChain with a null first argument and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RunChainContinuation extends ContinuationImpl {
    
    public RunChainContinuation(ByteSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runChain(null, this);
    }
    
    public final ByteSource owner;
    public Object input;
    public Ref.ObjectRef nextState;
    public Ref.ObjectRef pendingState;
    public Object saved;
    public Object result;
    public int label;
    
}
