/*
 * Reads a single byte as a coroutine body. In state 0 it asks the stream's source to write the
 * one-position range at the stream's position. Whether that result returns inline or after a
 * resume, it goes through stream.unwrap. create gives each launch a fresh instance that holds the
 * same stream, with label back at 0.
 */
package app.resource;

/**
 * ChunkInputStream.read()'s blocking body: reads the one byte at the stream's position from its
 * source, failures mapped and thrown through ChunkInputStream.unwrap.
 */
public final class AuthSession extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChunkInputStream stream;
    /**
     * 0 before the source read starts and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public AuthSession(ChunkInputStream stream, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AuthSession) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AuthSession(this.stream, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // position is read once, when the body starts. LongRange(p, p) is inclusive at
                // both ends, so position 41 asks for byte 41 only.
                long position = stream.position;
                result = stream.source.writeTo(new kotlin.ranges.LongRange(position, position), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both branches reach this point with the source's result, which unwrap turns into the
        // return value.
        return stream.unwrap((util.Result) result);
    }
}
