/*
 * Continuation for a suspended ProtoMessage.fetch call. Resuming saves the result, sets the sign
 * bit of resultState so fetch can tell this is a resumption, and calls fetch with itself.
 */
package app.resource;

public final class ReadResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final ProtoMessage owner;

    public ReadResultContinuation(ProtoMessage protoMessage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = protoMessage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
