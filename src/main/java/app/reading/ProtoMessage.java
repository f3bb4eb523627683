/*
 * Keeps opened resources by key, so a non-null resource is loaded once per key while the cache
 * lives. open is a suspend function written as a state machine. It takes the lock, suspending
 * while another caller holds it, then calls loader only on a cache miss. close runs
 * CloseResourcesAction through runBlocking to close what is kept.
 */
package app.reading;

import java.util.LinkedHashMap;
import java.util.Map;

import keys.ResourceKey;
import locks.Lock;

import kotlin.coroutines.Continuation;

/**
 * A cache of opened resources: open(key, link) gives the resource kept under key, or opens link
 * with loader and keeps it; close() closes them all. The map is only touched under lock.
 */
public final class ProtoMessage implements publication.Closable {
    public final kotlin.jvm.functions.Function1 loader;
    public final Map resources = new LinkedHashMap();
    public final Lock lock = new Lock();

    /** loader opens a link (a String) and gives its resources.Resource, or null. */
    public ProtoMessage(kotlin.jvm.functions.Function1 loader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
        this.loader = loader;
    }

    public final Object open(ResourceKey key, String link, Continuation continuation) {
        ResourceLoaderContinuation frame;
        // A frame handed back on resumption has the sign bit of label set. Clearing that bit
        // reuses its saved key, link and lock, while any other continuation gets a new frame.
        if (continuation instanceof ResourceLoaderContinuation && (((ResourceLoaderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResourceLoaderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResourceLoaderContinuation(this, continuation);
        }
        Object result = frame.result;
        Lock mutex;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // key, link and the lock go into the frame before locking, because after a
                // suspension this method is re-entered with only the frame and must restore them
                // in case 1.
                frame.key = key;
                frame.link = link;
                frame.mutex = lock;
                frame.label = 1;
                // lock(null, ...) takes the lock with no owner token. If it suspends, the method
                // returns the marker and later resumes in case 1 already holding the lock.
                if (lock.lock(null, frame) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                mutex = lock;
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                key = frame.key;
                link = frame.link;
                mutex = frame.mutex;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The finally releases the lock on every way out, including a loader that throws, so the
        // next waiting open can proceed.
        try {
            Object resource = resources.get(key);
            if (resource == null) {
                resource = loader.invoke(link);
                // A null from the loader is returned but not stored, so a later open with the same
                // key calls the loader again.
                if (resource != null) {
                    resources.put(key, resource);
                }
            }
            return resource;
        } finally {
            mutex.unlock(null);
        }
    }

    /** Closes every kept resource, on the caller's thread. */
    @Override
    public final void close() {
        try {
            // runBlocking holds the calling thread until the closing coroutine has finished.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CloseResourcesAction(this, null));
        } catch (InterruptedException e) {
            // Catching the interrupt clears the thread's interrupt flag, so it is set again for
            // the caller to see.
            Thread.currentThread().interrupt();
        }
    }
}
