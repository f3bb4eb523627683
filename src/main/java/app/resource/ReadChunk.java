/*
 * Reads length bytes as a coroutine body. State 0 builds the inclusive range from the stream's
 * position to position + length - 1 and asks the stream's source to write it. The result, whether
 * it comes inline or after a resume, goes through stream.unwrap. create copies the stream and
 * length into a fresh instance for each launch.
 */
package app.resource;

/**
 * The blocking body of ChunkInputStream.read(byte[], int, int): reads length bytes from the
 * stream's position, failures mapped and thrown through ChunkInputStream.unwrap.
 */
public final class ReadChunk extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChunkInputStream stream;
    /**
     * The number of bytes requested. Position 100 with length 50 covers bytes 100 to 149, and
     * length 0 makes an empty range whose first is greater than its last.
     */
    public final int length;
    public int label;

    public ReadChunk(ChunkInputStream stream, int length, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stream = stream;
        this.length = length;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadChunk) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadChunk(this.stream, this.length, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // position is read when the body starts, not when it resumes.
                long position = stream.position;
                result = stream.source.writeTo(new kotlin.ranges.LongRange(position, position + length - 1), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume the source's result arrives here, and a failure is rethrown before
                // unwrap is reached.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return stream.unwrap((util.Result) result);
    }
}
