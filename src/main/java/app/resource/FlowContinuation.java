/*
 * Continuation for a suspended ProtoMessage.writeTo call. Resuming stores the result, sets the
 * sign bit of state and re-enters writeTo with a null range and itself.
 */
package app.resource;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object value;
    public final ProtoMessage owner;
    public kotlin.ranges.LongRange flow;

    public FlowContinuation(ProtoMessage protoMessage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = protoMessage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return owner.writeTo(null, this);
    }
}
