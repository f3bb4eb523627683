package app.resource;

public final class CloseCoroutine extends V5.i implements c6.c_2 {
    public final ChunkInputStream stream;

    public CloseCoroutine(ChunkInputStream streamer, T5.c_2 continuation) {
        super(2, continuation);
        this.stream = streamer;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Builds a fresh coroutine for the same stream and runs it at once, ignoring its result
        // and returning the same value.
        w7.s_2 scope = (w7.s_2) p1;
        CloseCoroutine coroutine = (CloseCoroutine) n((T5.c_2) p2, scope);
        P5.w_2 unit = P5.w_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final T5.c_2 n(T5.c_2 completion, Object value) {
        return new CloseCoroutine(this.stream, completion);
    }

    @Override
    public final Object q(Object obj) {
        U5.a_2 coroutine_suspended = U5.a_2.COROUTINE_SUSPENDED;
        x3.m6_2.b(obj);
        // Closes the underlying source and returns without suspending.
        stream.source.close();
        return P5.w_2.a;
    }

}
