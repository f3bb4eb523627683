/*
 * Both helpers are suspend state machines whose frames reuse a resumed continuation of their own
 * type and otherwise wrap the caller's. read moves the decoding to the default dispatcher with
 * withContext and returns its result unchanged. load reads its source whole and, on success, calls
 * read with its own frame. A suspended decode therefore resumes load at state 2, which hands the
 * decoded result on.
 */
package codec;

import app.resource.DecodeCoroutine;
import app.resource.LoadCoroutine;
import app.resource.ReadCoroutine;
import app.resource.ResourceSource;
import app.resource.StringMapper;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.util.Try;

/**
 * Readium's decoding helpers: read(bytes) decodes UTF-8 text off the caller's thread (a failure
 * becomes a DecodingException); load(readable) reads a Readable whole and decodes it the same way.
 */
public final class CodecHelper {
    private CodecHelper() {
    }

    public static Object read(byte[] bytes, Continuation continuation) {
        ReadCoroutine frame;
        if (continuation instanceof ReadCoroutine && (((ReadCoroutine) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ReadCoroutine) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ReadCoroutine(continuation);
        }
        Object result = frame.value;
        switch (frame.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Charset charset = kotlin.text.Charsets.UTF_8;
                // The bytes are kept in the frame across the switch to the default dispatcher.
                frame.bytes = bytes;
                frame.state = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(),
                        new DecodeCoroutine(new StringMapper(0, charset), bytes, new StringMapper(1, charset), null), frame);
                // Suspended or not, the value goes straight back: the caller gets either the
                // suspension marker or the finished decode.
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return result;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public static Object load(ResourceSource readable, Continuation continuation) {
        LoadCoroutine frame;
        if (continuation instanceof LoadCoroutine && (((LoadCoroutine) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadCoroutine) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadCoroutine(continuation);
        }
        Object result = frame.value;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                frame.state = 1;
                // writeTo(null) asks for the whole content; when it finishes without suspending,
                // the result is checked below at once.
                result = readable.writeTo(null, frame);
                if (result == suspended) {
                    return result;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A read failure is returned as it is.
        if (!(result instanceof Try.Success)) {
            return result;
        }
        // read does not take this LoadCoroutine as its own frame, so it wraps it; when that decode
        // resumes, this frame comes back at state 2 and returns the decoded result.
        frame.state = 2;
        return read((byte[]) ((Try.Success) result).getValue(), frame);
    }
}
