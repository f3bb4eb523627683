package app.source;

import V5.BaseContinuationImpl;
import d6.IntermediateState;

/**
 * Saved frame of a suspended runChain call on owner; its fields carry values across resumptions.
 */
public final class RunChainContinuation extends BaseContinuationImpl {
    
    public RunChainContinuation(ByteSource owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return owner.runChain(null, this);
    }
    
    public final ByteSource owner;
    public Object input;
    public IntermediateState nextState;
    public IntermediateState pendingState;
    public Object saved;
    public Object result;
    public int label;
    
}
