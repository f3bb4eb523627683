/*
 * Continuation for a suspended CodecHelper.read call. Resuming stores the result, marks state with
 * the sign bit and re-enters read with a null first argument and itself.
 */
package app.resource;

import codec.CodecHelper;

public final class ReadCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public byte[] bytes;
    public Object value;
    public int state;

    public ReadCoroutine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return CodecHelper.read(null, this);
    }

}
