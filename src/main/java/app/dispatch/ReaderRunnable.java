/*
 * Bundles many unrelated posted tasks into one Runnable: run() switches on kind and casts target
 * to the type that kind expects, so a target of the wrong type fails with ClassCastException. Kind
 * 11 and the fallback branch repost this same instance, turning it into a loop that ends when
 * their stop conditions hold. Kind 4 drains a task queue through drainQueue, whose worker state
 * run() resets if an Error escapes. JsValueCallback posts kind 0 to run a LazyFragmentAction after
 * a delay.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

import actionbar.PanelCallback;
import actionbar.ToolbarBar;

import api.ApiClient;

import apiclient.ApiClientHost;
import apiclient.ClientConnection;
import apiclient.SignInCoordinator;

import autoscroll.AutoScroller;
import autoscroll.RampScroller;

import app.codec.DispatchRunnable;
import codec.ScannerEventType;
import codec.ZoomController;

import completion.CompletionHandle;
import connection.ConnectionStatus;
import deferred.DeferredAction;
import drag.DragHelper;

import executor.CaptureCallbackHolder;
import executor.ScheduledTask;
import executor.WorkerState;

import futures.CancellableFuture;
import guard.CriticalSection;
import menus.MenuModel;
import pager.PagerView;
import player.MediaPlayerImpl;
import playback.ProgressUpdater;

import app.recycler.ChangeInfo;
import recycler.FastScrollerState;
import recycler.ItemAnimations;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import recycler.MoveInfo;
import recycler.PendingListRunnable;
import recycler.RemoveAnimationListener;

import service.BinaryMessenger;
import service.ClientDisconnect;

import sheet.SheetTask;
import sheet.StateSettler;

import tasks.IndexedTask;
import upload.UploadTask;

import app.util.LogHelper;

import widgets.DropDownList;

/**
 * The action is chosen by kind, and target holds that kind's target object.
 */
public final class ReaderRunnable implements Runnable {
    /**
     * Kinds 0 to 25 each have their own branch; any other value takes the auto-scroll branch,
     * whose target must be an AutoScroller.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 runs the LazyFragmentAction and drops its return value.
            case 0: {
                ((LazyFragmentAction) this.target).invoke();
                break;
            }
            case 1: {
                ((DragHelper) this.target).setDragState(0);
                break;
            }
            case 2: {
                StateSettler settler = (StateSettler) this.target;
                settler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.owner;
                DragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // While the drag helper keeps settling, this settles again toward the same target.
                // Once it stops, the target state is applied only if the behaviour is still in
                // STATE_SETTLING.
                if (!(dragHelper != null && dragHelper.continueSettling())) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.setStateInternal(settler.targetState);
                    }
                } else {
                    settler.settleTo(settler.targetState);
                }
                break;
            }
            case 3: {
                android.support.v4.media.session.u_2 scheduler = (android.support.v4.media.session.u_2) this.target;
                // getAndSet(null) claims the pending value atomically, so the callbacks are
                // removed only by the run that found something pending; a later run sees null and
                // does nothing.
                if (((ScheduledTask) scheduler.d).pending.getAndSet(null) != null) {
                    ((Handler) scheduler.b).removeCallbacks((ScheduledTask) scheduler.d);
                }
                break;
            }
            case 4: {
                // An Error escaping the drain would leave state at RUNNING, which makes every
                // later drainQueue call return at once, so it is reset to IDLE under the queue
                // lock before the Error is rethrown.
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((CaptureCallbackHolder) this.target).queue) {
                        ((CaptureCallbackHolder) this.target).state = WorkerState.IDLE;
                    }
                    throw error;
                }
            }
            case 5: {
                ((CancellableFuture) this.target).cancel(true);
                break;
            }
            case 6: {
                CompletionHandle handle = (CompletionHandle) this.target;
                handle.completer = null;
                handle.future = null;
                break;
            }
            case 7: {
                ClientDisconnect disconnect = (ClientDisconnect) this.target;
                // The connection is keyed by the binder of the callbacks' messenger.
                disconnect.service.connections.remove(((Messenger) disconnect.callbacks.messenger).getBinder());
                break;
            }
            case 8: {
                UploadTask uploadTask = (UploadTask) this.target;
                ((CriticalSection) uploadTask.store).runCritical(new IndexedTask(uploadTask, 3));
                break;
            }
            case 9: {
                // Clicks the end icon in code; jumpDrawablesToCurrentState then ends any drawable
                // state animation the click started, so the icon shows its final state at once.
                View endIcon = ((TextInputLayout) this.target).endLayout.endIconView;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                break;
            }
            case 10: {
                Object pendingValue;
                // The pending value is read and reset to F_2.NOT_SET in one locked step, so no write can
                // slip between the read and the reset. Delivery through setValue happens outside the
                // lock.
                synchronized (((androidx.lifecycle.F_2) this.target).mDataLock) {
                    pendingValue = ((androidx.lifecycle.F_2) this.target).mPendingData;
                    ((androidx.lifecycle.F_2) this.target).mPendingData = androidx.lifecycle.F_2.NOT_SET;
                }
                ((androidx.lifecycle.F_2) this.target).setValue(pendingValue);
                break;
            }
            case 11: {
                // Polls playback progress: progress is updated only when the position changed,
                // then this runnable reposts itself by playback state, 200 ms in state 2, 500 ms
                // in state 3 while playing, 1000 ms in state 3 while not playing. For example, a
                // playing player in state 3 is checked again after 500 ms; in any other state, or
                // with a null player, nothing is posted and the loop ends.
                ProgressUpdater updater = (ProgressUpdater) this.target;
                MediaPlayerImpl current = updater.player;
                if (current != null) {
                    if (current.currentPosition() != updater.lastPosition) {
                        updater.updateProgress();
                    }
                    MediaPlayerImpl activePlayer = updater.player;
                    activePlayer.verifyThread();
                    int playbackState = activePlayer.playbackInfo.playbackState;
                    Handler handler = updater.handler;
                    switch (playbackState) {
                        case 2: {
                            handler.postDelayed(this, 200L);
                            break;
                        }
                        case 3: {
                            if (!updater.player.isPlaying()) {
                                handler.postDelayed(this, 1000L);
                            } else {
                                handler.postDelayed(this, 500L);
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case 12: {
                MenuModel menuModel;
                // Rebuilds the toolbar menu: item-change dispatch is paused while the menu is
                // cleared and refilled, and the finally block resumes it even if a panel callback
                // throws. If either onCreatePanelMenu or onPreparePanel returns false the menu
                // ends up empty.
                ToolbarBar toolbarBar = (ToolbarBar) this.target;
                PanelCallback callback = toolbarBar.windowCallback;
                Menu menu = toolbarBar.getMenu();
                if (menu instanceof MenuModel) {
                    menuModel = (MenuModel) menu;
                } else {
                    menuModel = null;
                }
                if (menuModel != null) {
                    menuModel.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    break;
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
            }
            case 13: {
                // Only states 1 and 2 start the hide animation: state 1 cancels the running
                // animation first, then both animate from the current animated value to 0 over 500
                // ms and move to state 3; other states leave everything unchanged.
                FastScrollerState scrollerState = (FastScrollerState) this.target;
                int state = scrollerState.animationState;
                ValueAnimator animator = scrollerState.showHideAnimator;
                switch (state) {
                    case 1: {
                        animator.cancel();
                    }
                    // falls through: both states start the hide animation
                    case 2: {
                        scrollerState.animationState = 3;
                        animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                        animator.setDuration(500L);
                        animator.start();
                    }
                }
                break;
            }
            case 14: {
                // Starts all pending item animations in dependency order: removals start now,
                // moves and changes start after removeDuration if any removal is pending and at
                // once otherwise, and additions wait for removals plus the longer of the pending
                // move and change durations.
                RecyclerView recyclerView = (RecyclerView) this.target;
                ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    ItemAnimations animations = (ItemAnimations) itemAnimator;
                    ArrayList removals = animations.pendingRemovals;
                    boolean noRemovals = removals.isEmpty();
                    ArrayList moves = animations.pendingMoves;
                    boolean noMoves = moves.isEmpty();
                    ArrayList changes = animations.pendingChanges;
                    boolean noChanges = changes.isEmpty();
                    ArrayList additions = animations.pendingAdditions;
                    boolean noAdditions = additions.isEmpty();
                    // With nothing pending, only the posted-runner clearing below runs.
                    if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                        Iterator iterator = removals.iterator();
                        long removeDuration;
                        // removeDuration is read on every pass, and its last value is the delay
                        // used for the later batches.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            removeDuration = animations.removeDuration;
                            if (!hasNext) {
                                break;
                            }
                            ViewHolder holder = (ViewHolder) iterator.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator viewAnimator = view.animate();
                            animations.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animations, holder, viewAnimator, view)).start();
                        }
                        removals.clear();
                        if (!noMoves) {
                            // Each batch is copied out and recorded in its list before the pending
                            // list is cleared, so items queued afterwards start a new batch; the
                            // delayed batch is posted on its first item's view, which exists
                            // because the list was not empty.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            animations.movesList.add(moveBatch);
                            moves.clear();
                            PendingListRunnable moveRunnable = new PendingListRunnable(animations, moveBatch, 0);
                            if (!noRemovals) {
                                View firstMoved = ((MoveInfo) moveBatch.get(0)).holder.itemView;
                                firstMoved.postOnAnimationDelayed(moveRunnable, removeDuration);
                            } else {
                                moveRunnable.run();
                            }
                        }
                        if (!noChanges) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            animations.changesList.add(changeBatch);
                            changes.clear();
                            DispatchRunnable dispatchRunnable = new DispatchRunnable(animations, changeBatch, 12, false);
                            if (!noRemovals) {
                                View firstChanged = ((ChangeInfo) changeBatch.get(0)).oldHolder.itemView;
                                firstChanged.postOnAnimationDelayed(dispatchRunnable, removeDuration);
                            } else {
                                dispatchRunnable.run();
                            }
                        }
                        if (!noAdditions) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            animations.additionsList.add(additionBatch);
                            additions.clear();
                            PendingListRunnable addRunnable = new PendingListRunnable(animations, additionBatch, 1);
                            if (noRemovals && noMoves && noChanges) {
                                addRunnable.run();
                            } else {
                                long dur = noRemovals ? 0L : removeDuration;
                                // For example, with removeDuration 120, moveDuration 250,
                                // changeDuration 200 and all kinds pending, additions start after
                                // max(250, 200) + 120 = 370 ms; with only removals and additions
                                // pending it is max(0, 0) + 120 = 120 ms.
                                long delay = Math.max(noMoves ? 0L : animations.moveDuration, noChanges ? 0L : animations.changeDuration) + dur;
                                View firstAdded = ((ViewHolder) additionBatch.get(0)).itemView;
                                firstAdded.postOnAnimationDelayed(addRunnable, delay);
                            }
                        }
                    }
                }
                // This runs whether or not an animator exists or anything was pending.
                RecyclerInternals.clearPostedAnimatorRunner(recyclerView);
                break;
            }
            case 15: {
                RecyclerInternals.checkForGaps((StaggeredGridLayoutManager) this.target);
                break;
            }
            case 16: {
                ((ClientConnection) this.target).resumeConnection();
                break;
            }
            case 17: {
                BinaryMessenger binaryMessenger = (BinaryMessenger) this.target;
                ApiClient client = ((ClientConnection) binaryMessenger.connection).client;
                // The disconnect message starts with the runtime class name of the client.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            }
            case 18: {
                ((SignInCoordinator) this.target).listener.report(new ConnectionStatus(4));
                break;
            }
            case 19:
                throw null;
            case 20: {
                DropDownList dropDownList = (DropDownList) this.target;
                dropDownList.resolveHoverRunnable = null;
                dropDownList.drawableStateChanged();
                break;
            }
            case 21: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while the request is pending. Clearing it makes later
                // runs do nothing.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    break;
                }
                break;
            }
            case 22: {
                ((Toolbar) this.target).invalidateMenu();
                break;
            }
            case 23: {
                ((DeferredAction) this.target).execute();
                break;
            }
            case 24: {
                PagerView pager = (ReaderViewPager) this.target;
                // The pager's scroll state is reset to 0 before populate() lays out pages again.
                pager.setScrollState(0);
                pager.populate();
                break;
            }
            case 25: {
                ZoomController controller = (ZoomController) this.target;
                // The zoom returns to 1 only when, under the lock, state is 2, the controller is
                // not closed, a reset future exists and is not cancelled, zoom is above 1, and
                // elapsedSinceZoom() has reached options.resetThreshold. For example, zoom 2.0
                // with 3000 elapsed and threshold 2000 resets; zoom 1.0 never does. The break
                // leaves the switch after the lock is released.
                synchronized (controller.lock) {
                    if (controller.state == 2) {
                        if (!controller.closed.get()) {
                            Future pendingReset = controller.pendingReset;
                            if (pendingReset != null && !pendingReset.isCancelled()) {
                                if (controller.zoomRatio > 1.0f && controller.elapsedSinceZoom() >= controller.options.resetThreshold) {
                                    ZoomController.logger.log("Reset zoom = 1");
                                    controller.setZoom(1.0f, ScannerEventType.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
                                }
                            }
                        }
                    }
                    break;
                }
            }
            default: {
                // Runs one auto-scroll frame and reposts itself until a stop condition holds:
                // animating is false, the ramp-down time after stopTime has passed, or
                // shouldAnimate returns false; each later stop clears animating before returning.
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (!autoScroller.animating) {
                    return;
                }
                RampScroller ramp = autoScroller.scroller;
                // A reset restarts the ramp at the current animation time; stopTime -1 means no
                // stop has been requested, which keeps the ramp-down check below from firing.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                    ramp.stopTime = -1L;
                    ramp.deltaTime = ramp.startTime;
                    ramp.stopValue = 0.5f;
                }
                if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) {
                    autoScroller.animating = false;
                    return;
                }
                if (!autoScroller.shouldAnimate()) {
                    autoScroller.animating = false;
                    return;
                }
                View target = autoScroller.target;
                // Action 3 is MotionEvent.ACTION_CANCEL; it is sent only once so the target view
                // ends the touch sequence it is tracking before scrolling starts.
                if (autoScroller.needsCancel) {
                    autoScroller.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    target.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (ramp.deltaTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float value = ramp.getValueAt(now);
                long elapsed = now - ramp.deltaTime;
                ramp.deltaTime = now;
                // The factor 4v - 4v*v is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. For
                // example, 16 ms elapsed, v = 0.5 and velocity 0.5 give 16 * 1 * 0.5 = 8; the int
                // cast truncates toward zero.
                int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity);
                autoScroller.listTarget.scrollListBy(delta);
                // Reposting on the next animation frame keeps the loop going; deltaTime, just
                // updated, makes the next frame scroll only for the time since this one.
                target.postOnAnimation(this);
                break;
            }
        }
        return;
    }

    // Runs queued tasks until the queue is empty and restores the interrupt flag afterwards.
    private void drainQueue() {
        // started records that this call has taken the worker: only the first locked pass checks
        // RUNNING and returns if another drain already holds it, then counts a run and marks
        // RUNNING; later passes skip the check because this call owns the state.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((CaptureCallbackHolder) this.target).queue) {
                    if (!started) {
                        CaptureCallbackHolder executor = (CaptureCallbackHolder) this.target;
                        if (executor.state == WorkerState.RUNNING) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = WorkerState.RUNNING;
                        started = true;
                    }
                    // The empty poll and the switch to IDLE happen inside one lock, so no thread
                    // holding that lock sees an empty queue while state is still RUNNING from this
                    // call.
                    runnable = (Runnable) ((CaptureCallbackHolder) this.target).queue.poll();
                    if (runnable == null) {
                        ((CaptureCallbackHolder) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so a task doesn't inherit
                // an interrupt left by an earlier one; the flags are OR-ed together and restored
                // in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    LogHelper.logErrorThrowable("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public ReaderRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ReaderRunnable(ApiClientHost host, SheetTask next) {
        this.kind = 19;
        this.target = next;
    }
}
