/*
 * Replays key-event routing for windows on API levels below 28; from 28 up, onUnhandledKeyEvent
 * returns false and dispatchKeyEvent hands the event to the delegate's superDispatchKeyEvent.
 * dispatchKeyEvent walks the Activity or Dialog dispatch order itself and reaches non-public
 * members by reflection. Each reflection lookup is cached in static fields so it runs at most once
 * per process. onUnhandledKeyEvent keeps per-view state in a view tag, which it uses to spot an
 * event it has already seen and to find the view recorded for a key code.
 */
package app.codec2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.KeyEventDispatcher.Component;
import app.view.ViewKeyState;
import app.view.WindowInsetsHelper;

public abstract class KeyEventDispatcher {
    /**
     * These are lookup flags and cached reflection results. A flag turns true even when its lookup
     * fails, so a missing member is never searched for again and its cached value stays null.
     */
    public static boolean sDialogFieldLookedUp;
    public static Field sDialogKeyListenerField;
    public static boolean sMenuMethodLookedUp;
    public static Method sOnMenuKeyEventMethod;

    /**
     * Returns false at API 28 and up, for an event this view has already seen, or when no view is
     * recorded for the key code; otherwise it returns true.
     */
    public static boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        boolean tracked = true;
        WeakHashMap weakHashMap = WindowInsetsHelper.weakViews;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList views = ViewKeyState.VIEWS;
        // Per-view state is kept under a fixed tag id and is created empty on first use.
        ViewKeyState caredKeyList = (ViewKeyState) v.getTag(2131231267);
        if (caredKeyList == null) {
            caredKeyList = new ViewKeyState();
            caredKeyList.trackedViews = null;
            caredKeyList.keysToViews = null;
            caredKeyList.lastEvent = null;
            v.setTag(2131231267, caredKeyList);
        }
        // When the same event object reaches this view again it is reported as untracked. Only a
        // weak reference to the event is held, so keeping it here does not keep the event alive.
        if (caredKeyList.lastEvent != null && caredKeyList.lastEvent.get() == event) {
            tracked = false;
        } else {
            caredKeyList.lastEvent = new WeakReference(event);
            if (caredKeyList.keysToViews == null) {
                caredKeyList.keysToViews = new SparseArray();
            }
            SparseArray unhandledViews = caredKeyList.keysToViews;
            WeakReference<View> viewWeakReference = null;
            // Action 1 is KeyEvent.ACTION_UP, so on release the key's entry is taken out of the
            // map; for any other action the entry is only read.
            if (event.getAction() == 1) {
                int indexOfKey = unhandledViews.indexOfKey(event.getKeyCode());
                if (indexOfKey >= 0) {
                    viewWeakReference = (WeakReference) unhandledViews.valueAt(indexOfKey);
                    unhandledViews.removeAt(indexOfKey);
                }
            }
            if (viewWeakReference == null) {
                viewWeakReference = (WeakReference) unhandledViews.get(event.getKeyCode());
            }
            if (viewWeakReference == null) {
                tracked = false;
            } else {
                View view = (View) viewWeakReference.get();
                // A collected or detached view is skipped, and the event still counts as tracked.
                if (view != null && view.isAttachedToWindow()) {
                    ArrayList listeners = (ArrayList) view.getTag(2131231268);
                    if (listeners != null) {
                        int last = listeners.size() - 1;
                        if (last >= 0) {
                            // No listener type remains in the build, so any stored listener fails the cast
                            listeners.get(last).getClass();
                            throw new ClassCastException();
                        }
                    }
                }
            }
        }
        return tracked;
    }

    /**
     * Returns whether some stage consumed the event. A null delegate consumes nothing, and from
     * API 28 the delegate's superDispatchKeyEvent alone decides.
     */
    public static boolean dispatchKeyEvent(Component delegate, View currentFocus, Window.Callback originalWindowCallback, KeyEvent event) {
        boolean result = false;
        if (delegate == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return delegate.superDispatchKeyEvent(event);
        }
        // On the Activity path the order is: report user interaction, offer the Menu key to the
        // action bar, then the window, then the decor view's pre-hierarchy listeners, and finally
        // KeyEvent.dispatch with the activity as receiver.
        if (originalWindowCallback instanceof Activity) {
            Activity activity = (Activity) originalWindowCallback;
            activity.onUserInteraction();
            Window win = activity.getWindow();
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The method is looked up on the action bar's runtime class only once. If it
                    // is absent the flag still flips, so later calls skip the lookup.
                    if (!sMenuMethodLookedUp) {
                        try {
                            sOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        sMenuMethodLookedUp = true;
                    }
                    if (sOnMenuKeyEventMethod != null) {
                        try {
                            Object menuResult = sOnMenuKeyEventMethod.invoke(actionBar, event);
                            // A null return leaves result false, so dispatch moves on to the
                            // window.
                            if (menuResult != null) {
                                result = (Boolean) menuResult;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }
                    }
                    if (result) {
                        return true;
                    }
                }
            }
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = win.getDecorView();
            // The decor view's KeyEvent.DispatcherState is passed on, or null when there is no
            // decor view.
            return WindowInsetsHelper.dispatchBeforeHierarchy(decorView, event) || event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (originalWindowCallback instanceof Dialog) {
            Dialog dialog = (Dialog) originalWindowCallback;
            // The dialog's key listener sits in a private field that is read by reflection.
            // setAccessible lets later reads succeed, and a missing field leaves the cache null.
            if (!sDialogFieldLookedUp) {
                try {
                    Field field = Dialog.class.getDeclaredField("mOnKeyListener");
                    sDialogKeyListenerField = field;
                    field.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                sDialogFieldLookedUp = true;
            }
            DialogInterface.OnKeyListener listener = null;
            Field field = sDialogKeyListenerField;
            if (field != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException e) {
                }
            }
            // The dialog's own key listener gets the first chance, before the window does.
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }
            Window win = dialog.getWindow();
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }
            View decorView = win.getDecorView();
            return WindowInsetsHelper.dispatchBeforeHierarchy(decorView, event) || event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        } else {
            // For any other callback, the focused view's pre-hierarchy listeners go first and the
            // delegate goes second.
            return (currentFocus != null && WindowInsetsHelper.dispatchBeforeHierarchy(currentFocus, event)) || delegate.superDispatchKeyEvent(event);
        }
    }
}
