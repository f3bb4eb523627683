/*
 * Runs a background prewarm. The body switches to the IO dispatcher to open the publication, then
 * hands whatever comes back to finish, which either caches the Publication through
 * stashPublication or logs the failure. The inline path, the resumed path and a thrown exception
 * all end in finish. finish removes key from plugin.inflight in a finally block, so even a failed
 * open frees the key for a later prewarm.
 */
package app.readium;

import android.util.Log;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.readium.r2.shared.publication.Publication;

/**
 * The prewarmBook coroutine: opens the book on the IO dispatcher (openPublication), stashes it in
 * the plugin's cache so a later openBook is a hit, and always drops its key from inflight.
 */
public final class PrewarmBookTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadiumPlugin plugin;
    public final String path;
    public final List fonts;
    /**
     * The entry removed from plugin.inflight when this prewarm ends, whatever the outcome.
     */
    public final String key;
    private int label;

    public PrewarmBookTask(ReadiumPlugin plugin, String path, List fonts, String key, Continuation completion) {
        super(2, completion);
        this.plugin = plugin;
        this.path = path;
        this.fonts = fonts;
        this.key = key;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PrewarmBookTask(plugin, path, fonts, key, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PrewarmBookTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(outcome);
                // label is set to 1 before withContext, so a suspended call resumes in case 1.
                label = 1;
                Object opened;
                // The lambda ignores its scope and passes the IO-side continuation on to
                // openPublication.
                Function2<Object, Continuation<Object>, Object> open =
                        (scope, io) -> OpenPublicationCoroutineKt.openPublication(path, fonts, plugin, io);
                // An exception thrown synchronously by withContext is not rethrown; it is passed
                // to finish as the value and logged as FAILED.
                try {
                    opened = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), open, this);
                } catch (Throwable e) {
                    return finish(e);
                }
                if (opened == suspended) return suspended;
                return finish(opened);
            case 1:
                // On resume, a Result.Failure is unwrapped to its exception so finish can log it,
                // while a success arrives as the outcome itself.
                return finish(outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : outcome);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Anything other than a Publication counts as a failure; when it is a Throwable, its toString
     * is appended after the path in the warning.
     */
    private Object finish(Object opened) {
        try {
            if (opened instanceof Publication) {
                plugin.stashPublication(path, fonts, (Publication) opened);
                Log.i("ReadiumPlugin", "prewarmBook DONE: " + path);
            } else {
                Log.w("ReadiumPlugin", "prewarmBook FAILED: " + path + (opened instanceof Throwable ? ": " + opened : ""));
            }
        } finally {
            // The removal holds inflight's monitor, so other code that locks the same object sees
            // it happen as one step.
            synchronized (plugin.inflight) {
                plugin.inflight.remove(key);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
