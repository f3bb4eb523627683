package app.resource;

public final class FlowContinuation extends V5.c_2 {
    public int state;
    public Object value;
    public final ProtoMessage owner;
    public i6.f_2 flow;

    public FlowContinuation(ProtoMessage protoMessage, V5.c_2 continuation) {
        super(continuation);
        this.owner = protoMessage;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Stores the resumed value, sets the sign bit of state, and re-enters owner.writeTo with
        // no output and this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.writeTo(null, this);
    }
}
