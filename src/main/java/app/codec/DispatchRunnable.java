/*
 * A Runnable that carries a numeric type code together with a target and a payload object; run
 * switches on the code to perform one of many small deferred actions. These include delivering a
 * zoom-ratio future, calling task listeners, settling a swipe, caching rendered PDF parts,
 * cleaning references, closing a scanner, handing off a media session token, unlinking a binder,
 * stopping an activity, running item change animations, connecting an API client, delivering a
 * font, and filling a deferred set. Each case casts target and payload to the types it expects, so
 * a type code that does not match the objects fails with ClassCastException when run. The only
 * state is the three final fields.
 */
package app.codec;

import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.apimanager.ApiConnection;
import app.apimanager.ApiKey;
import app.apimanager.ApiManager;
import app.apimanager.ConnectionReadyHandler;
import app.cache.InstanceCache;
import app.cache.ModuleCache;
import kotlin.jvm.internal.Intrinsics;
import app.clients.ApiClient;
import app.codec2.LenientFormatter;
import com.google.android.gms.common.internal.IAccountAccessor;
import app.components.DeferredSet;
import app.concurrent.TaskExecutor;
import app.cleanup.CleanerReference;
import app.dispatch.CancellableTask;
import app.dispatch.CompletionHandle;
import androidx.customview.widget.ViewDragHelper;
import app.events.LogEventBuilder;
import app.fit.FitPolicy;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import app.gateway.ComponentHolder;
import app.inject.ValueProvider;
import app.logging.LogEventSupplier;
import app.pdfmodel.PagePart;
import app.pdfview.PdfView;
import app.pdfview.RenderHandler;
import app.pdfview.ViewState;
import app.reader.ReaderScreen;
import app.recreate.RecreateHelper;
import app.recreate.RecreationCallbacks;
import app.recycler.ChangeAnimationListener;
import app.recycler.ChangeAnimator;
import app.recycler.ChangeInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.android.gms.common.ConnectionResult;
import app.scanner.OptionsReader;
import app.scanner.ScannerInstance;
import app.service.BinaryMessenger;
import app.service.BrowserService;
import app.service.BrowserServiceProxy;
import app.service.ConnectionRecord;
import app.service.Listener;
import app.service.LogTask;
import app.stream.PluginHandler;
import app.support.InstanceManagerHolder;
import com.google.android.gms.tasks.OnCompleteListener;
import app.tasks.ListenerEntry;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import app.util.ValueNode;
import app.view.ViewHelper;
import app.viewer.FitOnRenderListener;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run and toString; 0 through 15 have their own cases and every other
     * value falls to the default DeferredSet branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Takes payload before target; the four-argument constructor takes target first, and its
     * boolean only tells the two signatures apart.
     */
    public DispatchRunnable(Object payload, Object target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable(Object target, Object payload, int type, boolean bridge) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the type at 3, the swipe-settle branch, which reposts itself on the given view.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean bridge) {
        this.type = 3;
        this.target = behavior;
        this.payload = view;
    }

    /**
     * Handles a rendered PDF part (type 4). On the first part after loading it marks the view
     * SHOWN and may fit the page to the view width. It then files the part into the thumbnail list
     * or the main queue and redraws.
     */
    private final void finishRender() {
        PdfView surface = ((RenderHandler) this.target).pdfView;
        PagePart frame = (PagePart) this.payload;
        // Only the LOADED to SHOWN transition runs the fit, so it happens once per load.
        if (surface.state == ViewState.LOADED) {
            surface.state = ViewState.SHOWN;
            ComponentHolder components = surface.callbacks;
            int pages = surface.document.pageCount;
            FitOnRenderListener binding = (FitOnRenderListener) components.primary;
            if (binding != null) {
                ReaderScreen fitCoordinator = (ReaderScreen) binding.owner;
                // Fitting applies only with the WIDTH policy. Zoom becomes the view width over the
                // page width; for example, 1080 px over 540 gives 2.0.
                if (fitCoordinator.fitSettings.policy == FitPolicy.WIDTH) {
                    PdfView view = fitCoordinator.pdfView;
                    if (view != null) {
                        int page = binding.page;
                        if (view.state != ViewState.SHOWN) {
                            Log.e("h", "Cannot fit, document not rendered yet");
                        } else {
                            view.zoom = view.getWidth() / view.document.pageSize(page).width;
                            view.jumpTo(page);
                        }
                        PdfView pdfView = fitCoordinator.pdfView;
                        if (pdfView != null) {
                            pdfView.jumpTo(page);
                        } else {
                            // A missing pdfView raises Kotlin's uninitialized-property error; the
                            // throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                }
            }
        }
        // Thumbnail parts go to a list capped at 8, evicted oldest first; other parts go into the
        // priority queue.
        if (frame.thumbnail) {
            ComponentHolder partCache = surface.cache;
            synchronized (partCache.tertiary) {
                // Evicts from the head and recycles each evicted bitmap until fewer than 8 remain.
                // The list then holds at most 8 after the add below.
                while (((ArrayList) partCache.tertiary).size() >= 8) {
                    ((PagePart) ((ArrayList) partCache.tertiary).remove(0)).bitmap.recycle();
                }
                ArrayList cache = (ArrayList) partCache.tertiary;
                boolean duplicate = false;
                Iterator it = cache.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((PagePart) it.next()).equals(frame)) {
                            duplicate = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // When an equal part is already cached, the existing entry stays and the new
                // part's bitmap is recycled, so the list never holds duplicates.
                if (duplicate) {
                    frame.bitmap.recycle();
                } else {
                    cache.add(frame);
                }
            }
        } else {
            ComponentHolder partCache = surface.cache;
            // The quaternary object is the lock here; trimPools runs under it before the new part
            // is queued.
            synchronized (partCache.quaternary) {
                partCache.trimPools();
                ((PriorityQueue) partCache.secondary).offer(frame);
            }
        }
        // Redraws after caching so the new part can appear.
        surface.invalidate();
    }

    /**
     * Releases one reference to a scanner (type 6). The release that brings the count to zero
     * releases the detector and logs a close event. Every path that does not throw completes the
     * task with null.
     */
    private final void completeScan() {
        ScannerInstance scanner = (ScannerInstance) this.payload;
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        int remaining = ((AtomicInteger) scanner.refCount).decrementAndGet();
        // A count below zero means more releases than acquisitions; this throws before the task is
        // completed.
        if (remaining < 0) {
            throw new IllegalStateException();
        }
        // Only the release that reaches exactly zero tears down the detector. A count going from 2
        // to 1 does nothing here; going from 1 to 0 closes it.
        if (remaining == 0) {
            synchronized (scanner) {
                scanner.detector.release();
                ScannerInstance.closedOnce = true;
                LogEventBuilder request = new LogEventBuilder(12);
                // The logged client type follows the scanner's thickClient flag.
                ClientType type = scanner.thickClient ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
                EventLogger client = scanner.logger;
                request.clientType = type;
                InstanceManagerHolder session = new InstanceManagerHolder(17);
                session.value = OptionsReader.read(scanner.context);
                request.closeDetails = new CloseDetails(session);
                LogEventSupplier supplier = new LogEventSupplier(request, 0);
                EventType event = EventType.ON_DEVICE_BARCODE_CLOSE;
                String sessionId = client.sessionId();
                // The log event is sent from the task executor, not from this thread.
                TaskExecutor.INSTANCE.execute(new LogTask(client, supplier, event, sessionId, 5));
            }
            ((AtomicBoolean) scanner.active).set(false);
        }
        // Both caches are cleared on every release, not only the last.
        InstanceCache.entries.clear();
        ModuleCache.entries.clear();
        // The task completes only after the cleanup above, so waiters observe the updated state.
        source.setResult(null);
    }

    @Override
    public final void run() {
        long succeeded = 0;
        switch (this.type) {
            // Type 0 delivers a finished zoom-ratio future to its ZoomRatioCallback and reports
            // every failure through onFailure.
            case 0:
                Object state = ((PendingFuture) this.payload).value;
                // A stored FailureValue is reported directly without calling get.
                Throwable failure = state instanceof FailureValue ? ((FailureValue) state).cause : null;
                if (failure == null) {
                    Object value;
                    try {
                        BaseFuture done = (PendingFuture) this.payload;
                        // The future must already be done. Otherwise the IllegalStateException is
                        // caught by the Throwable handler below and reported through onFailure. An
                        // ExecutionException is unwrapped so the callback sees its cause.
                        if (!done.isDone()) {
                            throw new IllegalStateException(LenientFormatter.lenientFormat("Future was expected to be done: %s", done));
                        }
                        // Wait for the result without giving up on interrupts, restoring the flag afterwards.
                        boolean interrupted = false;
                        while (true) {
                            try {
                                value = done.get();
                            } catch (InterruptedException e) {
                                interrupted = true;
                                continue;
                            } catch (Throwable t) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw t;
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException e) {
                        ((ZoomRatioCallback) this.target).onFailure(e.getCause());
                        return;
                    } catch (Throwable t) {
                        ((ZoomRatioCallback) this.target).onFailure(t);
                        return;
                    }
                    ZoomRatioCallback callback = (ZoomRatioCallback) this.target;
                    Float ratio = (Float) value;
                    // Ratios below 1.0 are dropped. For example, 0.5 skips the update, while 2.0
                    // is stored, refreshed and applied.
                    if (ratio.floatValue() >= 1.0f) {
                        ZoomController controller = callback.controller;
                        float floatValue = ratio.floatValue();
                        // Setting the ratio and refreshing happen under the controller lock;
                        // applyRatio runs after the lock is released.
                        synchronized (controller.lock) {
                            controller.ratio = floatValue;
                            controller.refresh(false);
                        }
                        callback.controller.applyRatio(callback.owner, callback.request, ratio.floatValue(), callback.listener);
                    }
                    // Cleared here only on the value path, including dropped ratios; the failure
                    // paths return before reaching this line.
                    callback.controller.busy.set(false);
                    return;
                } else {
                    ((ZoomRatioCallback) this.target).onFailure(failure);
                    return;
                }
            // Types 1 and 2 call a task's completion or success listener while holding the entry's
            // lock. A null success listener is skipped.
            case 1:
                synchronized (((ListenerEntry) this.target).lock) {
                    ((OnCompleteListener) ((ListenerEntry) this.target).listener).onComplete((Task) this.payload);
                }
                return;
            case 2:
                synchronized (((ListenerEntry) this.target).lock) {
                    OnSuccessListener successListener = (OnSuccessListener) ((ListenerEntry) this.target).listener;
                    if (successListener != null) {
                        successListener.onSuccess(((Task) this.payload).getResult());
                    }
                }
                return;
            // Type 3 keeps a swipe dismissal settling. While continueSettling reports more motion,
            // the runnable posts itself for the next animation frame; it stops once settling ends
            // or the drag helper is null.
            case 3:
                ViewDragHelper viewDragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    ((View) this.payload).postOnAnimation(this);
                }
                return;
            case 4:
                finishRender();
                return;
            // Type 5 is a cleanup loop that runs until the tracked set is empty.
            case 5:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                // remove blocks until a reference is enqueued. An interrupt is swallowed and the
                // loop waits again.
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanerReference reference = (CleanerReference) referenceQueue.remove();
                        // A reference is cleared only if it was still in its registry, so each one
                        // is handled at most once.
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.cleanup.getClass();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            case 6:
                completeScan();
                return;
            // Type 7 attaches the session's extra binder to every queued bundle, empties the
            // queue, and then hands the platform token to the browser service proxy.
            case 7:
                InstanceManagerHolder controls = (InstanceManagerHolder) this.target;
                // The token is set whether or not bundles were queued.
                if (!((ArrayList) controls.items).isEmpty()) {
                    IInterface extraBinder = ((MediaSessionCompat.Token) this.payload).getExtraBinder();
                    // Without an extra binder the queued bundles are still cleared, just without
                    // the binder.
                    if (extraBinder != null) {
                        for (Bundle bundle : (ArrayList<Bundle>) controls.items) {
                            bundle.putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    ((ArrayList) controls.items).clear();
                }
                ((BrowserServiceProxy) controls.value).setSessionToken((MediaSession.Token) ((MediaSessionCompat.Token) this.payload).getToken());
                return;
            // Type 8 removes the connection record keyed by the messenger's binder and unlinks its
            // death recipient; an unknown binder does nothing.
            case 8:
                IBinder binder = ((Messenger) ((PluginHandler) this.payload).delegate).getBinder();
                BrowserService service = (BrowserService) ((BinaryMessenger) this.target).service;
                ConnectionRecord record = (ConnectionRecord) service.connections.remove(binder);
                if (record != null) {
                    binder.unlinkToDeath(record, 0);
                }
                return;
            case 9:
                androidx.lifecycle.r_2 lifecycleEffect = (androidx.lifecycle.r_2) this.payload;
                lifecycleEffect.a((androidx.lifecycle.m0_2) this.target);
                return;
            // Type 10 stores the target as the callbacks' current token.
            case 10:
                ((RecreationCallbacks) this.payload).currentToken = this.target;
                return;
            // Type 11 stops an activity by reflection on the activity thread. It prefers the
            // method that takes a reason string and falls back to the two-argument one.
            case 11:
                Object activity = this.target;
                Object activityThread = this.payload;
                try {
                    Method method = RecreateHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, activity, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStop.invoke(activityThread, activity, false);
                    }
                } catch (RuntimeException e) {
                    // A plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped silently, and any other
                    // throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            // Type 12 starts change animations for a batch. The old view slides by the position
            // delta and fades out; the new view slides back to zero offset and fades in. Each
            // holder is added to changeAnimations, and afterwards the batch is emptied and removed
            // from changesList.
            case 12:
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    ChangeAnimator itemAnimator = (ChangeAnimator) this.target;
                    ChangeInfo changeInfo = (ChangeInfo) it.next();
                    itemAnimator.getClass();
                    ViewHolder oldHolder = changeInfo.oldHolder;
                    View newView = null;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    ArrayList changeAnimations = itemAnimator.changeAnimations;
                    long duration = itemAnimator.changeDuration;
                    // Either holder may be null, so each side animates only when its view exists.
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // For example, fromX 0 and toX 120 move the old view 120 px right while it
                        // fades.
                        oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimation.alpha(0.0f).setListener(new ChangeAnimationListener(itemAnimator, changeInfo, oldAnimation, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimationListener(itemAnimator, changeInfo, newAnimation, newView, 1)).start();
                    }
                }
                ((ArrayList) this.payload).clear();
                ((ChangeAnimator) this.target).changesList.remove(this.payload);
                return;
            // Type 13 applies a connection result to the connection stored for the handler's API
            // key. Nothing happens if the key has no connection.
            case 13:
                ConnectionReadyHandler handler = (ConnectionReadyHandler) this.target;
                ApiConnection connection = (ApiConnection) ((ApiManager) handler.manager).connections.get((ApiKey) handler.apiKey);
                if (connection != null) {
                    ConnectionResult outcome = (ConnectionResult) this.payload;
                    // Status code 0 is success, and succeeded serves only as that flag.
                    if (outcome.getErrorCode() == 0) {
                        succeeded = 1;
                    }
                    // On success the handler is marked ready. A client that needs no sign-in
                    // connects at once with its default scopes; one that needs sign-in connects
                    // only if an account accessor has been stored.
                    if (succeeded != 0) {
                        handler.ready = true;
                        ApiClient client = (ApiClient) handler.client;
                        if (!client.requiresSignIn()) {
                            try {
                                client.connectService((IAccountAccessor) null, client.defaultScopes());
                                return;
                            } catch (SecurityException e) {
                                // If the broker refuses with a SecurityException, the client
                                // disconnects and the connection is handed a new failure result.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                connection.onFailed(new ConnectionResult(10), null);
                                return;
                            }
                        } else if (handler.ready) {
                            IAccountAccessor accountAccessor = (IAccountAccessor) handler.accountAccessor;
                            if (accountAccessor != null) {
                                client.connectService(accountAccessor, (Set) handler.scopes);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // A non-zero code is passed to the connection as-is.
                        connection.onFailed(outcome, null);
                    }
                }
                return;
            // Type 14 delivers the typeface to the listener's font callback, if one is set.
            case 14:
                FontRequestCallback fontTarget = (FontRequestCallback) ((Listener) this.payload).callback;
                if (fontTarget != null) {
                    fontTarget.onTypefaceRetrieved((Typeface) this.target);
                }
                return;
            // Type 15 hands the completion handle to the task.
            case 15:
                ((CancellableTask) this.target).handleCompletion((CompletionHandle) this.payload);
                return;
            // Any other type adds to a deferred set under the set's lock. While values is null the
            // provider waits in pending; after that, its value is fetched and added immediately.
            default:
                DeferredSet deferredSet = (DeferredSet) this.payload;
                ValueProvider provider = (ValueProvider) this.target;
                synchronized (deferredSet) {
                    if (deferredSet.values == null) {
                        deferredSet.pending.add(provider);
                    } else {
                        deferredSet.values.add(provider.get());
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets a custom string, naming the class and holding the zoom callback; every
        // other type uses Object's default.
        switch (this.type) {
            case 0:
                StringHelper helper = new StringHelper(DispatchRunnable.class.getSimpleName());
                ValueNode node = new ValueNode(22, false);
                ((ValueNode) helper.tail).next = node;
                helper.tail = node;
                node.value = (ZoomRatioCallback) this.target;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
