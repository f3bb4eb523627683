/*
 * Resumable frame for ByteSource.writeTo: on resume it saves the result in value, sets label's
 * sign bit and calls writeTo on owner with a null sink argument and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ranges.LongRange;

public final class WriteToContinuation extends ContinuationImpl {
    
    public WriteToContinuation(ByteSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeTo(null, this);
    }
    
    public final ByteSource owner;
    public Object value;
    public ByteSource machine;
    public LongRange sink;
    public int label;
    
}
