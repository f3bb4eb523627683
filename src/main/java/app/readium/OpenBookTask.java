/*
 * Wraps one suspend call, openBook, in a coroutine body that can be launched with the plugin, book
 * path, fonts, trace data and the pending channel result. create copies every captured value into
 * a fresh instance bound to the given completion, and invoke starts it. invokeSuspend moves label
 * from 0 to 1 before calling openBook, so a resume after suspension lands in the finishing branch.
 */
package app.readium;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The openBook coroutine launched by ReadiumPlugin on a cache miss; its body is openBook() in OpenBookCoroutine.kt. */
public final class OpenBookTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadiumPlugin plugin;
    public final String path;
    public final List fonts;
    public final String traceId;
    public final long traceStartMs;
    /**
     * Passed straight to openBook; nothing in this class replies to it.
     */
    public final MethodChannel.Result result;
    /**
     * State of the body: 0 before openBook is called and 1 once it has started; any other value
     * makes invokeSuspend throw.
     */
    private int label;

    public OpenBookTask(ReadiumPlugin plugin, String path, List fonts, String traceId, long traceStartMs, MethodChannel.Result result, Continuation completion) {
        super(2, completion);
        this.plugin = plugin;
        this.path = path;
        this.fonts = fonts;
        this.traceId = traceId;
        this.traceStartMs = traceStartMs;
        this.result = result;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh instance per launch starts with label 0, so the same captured values can run
        // again from the beginning.
        return new OpenBookTask(plugin, path, fonts, traceId, traceStartMs, result, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is not used by the body; only the completion is kept.
        return ((OpenBookTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failed outcome at the start is rethrown before any work is done.
                kotlin.ResultKt.throwOnFailure(outcome);
                label = 1;
                // If openBook suspends, COROUTINE_SUSPENDED is returned and the body later resumes
                // in case 1; otherwise openBook has finished inline and the body completes with
                // Unit.
                if (OpenBookCoroutineKt.openBook(plugin, path, fonts, traceId, traceStartMs, result, this) == suspended) return suspended;
                break;
            case 1:
                // Resumed after openBook: a failure from it is rethrown here, and otherwise its
                // value is dropped and Unit returned.
                kotlin.ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
