/*
 * Continuation for a suspended CodecHelper.load call. Resuming records the result, sets the sign
 * bit of state so load sees a resumption, and calls load again with null and itself.
 */
package app.resource;

import codec.CodecHelper;

public final class LoadCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object value;
    public int state;

    public LoadCoroutine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return CodecHelper.load(null, this);
    }

}
