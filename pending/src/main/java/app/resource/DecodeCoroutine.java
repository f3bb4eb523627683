package app.resource;

import util.Failure;
import util.FailureResult;
import util.Success;

/**
 * Decodes the input with the given decoder, wrapping failures in a high-level failure.
 */
public final class DecodeCoroutine extends V5.i implements c6.c_2 {

    public final Object input;

    public final c6.b_2 errorMapper;
    public final c6.b_2 decoder;

    public DecodeCoroutine(c6.b_2 decoder, Object input, c6.b_2 errorMapper, T5.c_2 continuation) {
        super(2, continuation);
        this.decoder = decoder;
        this.input = input;
        this.errorMapper = errorMapper;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Creates a fresh coroutine bound to the given continuation and runs it immediately.
        return ((DecodeCoroutine) n((T5.c_2) obj2, (w7.s_2) obj)).q(P5.w_2.a);
    }

    @Override
    public final T5.c_2 n(T5.c_2 continuation, Object obj) {
        return new DecodeCoroutine(decoder, input, errorMapper, continuation);
    }

    @Override
    public final Object q(Object obj) {
        Object coroutine_suspended = U5.a_2.COROUTINE_SUSPENDED;
        x3.m6_2.b(obj);
        Object result;
        c6.b_2 errorMapper;
        // Runs the decoder synchronously. An Exception becomes a DecodingException failure, and
        // running out of memory becomes a ResourceTooLargeError result. Any other Error
        // propagates.
        try {
            result = decoder.a(input);
            return new Success(result);
        } catch (Exception e) {
            errorMapper = this.errorMapper;
            // errorMapper must return a Failure. Anything else throws ClassCastException out of
            // this method.
            Failure cause = (Failure) errorMapper.a(e);
            d6.j.f(cause, "cause");
            DecodingException exception = new DecodingException("Decoding Error", cause);
            result = new FailureResult(exception);
            return result;
        } catch (OutOfMemoryError e) {
            ResourceTooLargeError error = new ResourceTooLargeError(e);
            result = new FailureResult(error);
        }
        return result;
    }

}
