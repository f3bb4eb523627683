/*
 * Resumable frame for the static ResourceSource.readRange: on resume it saves the result in value,
 * sets label's sign bit and re-enters readRange with owner, a null second argument and this frame.
 */
package app.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ranges.LongRange;

public final class ReadRangeContinuation extends ContinuationImpl {
    
    public ReadRangeContinuation(ResourceSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return ResourceSource.readRange(this.owner, null, this);
    }
    
    public final ResourceSource owner;
    public Object value;
    public LongRange sink;
    public int label;
    
}
