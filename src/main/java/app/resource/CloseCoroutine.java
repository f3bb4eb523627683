/*
 * Suspend lambda that ChunkInputStream.close runs through runBlocking to close the stream's
 * source. invoke builds a fresh copy bound to the given continuation via create and runs its body
 * once.
 */
package app.resource;

public final class CloseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChunkInputStream stream;

    public CloseCoroutine(ChunkInputStream streamer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stream = streamer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        CloseCoroutine coroutine = (CloseCoroutine) create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseCoroutine(this.stream, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds an exception, it is rethrown before the source is touched.
        kotlin.ResultKt.throwOnFailure(result);
        stream.source.close();
        return kotlin.Unit.INSTANCE;
    }

}
