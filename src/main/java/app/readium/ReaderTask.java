/*
 * Runnable that switches on kind to one of nine small jobs, each acting on target with the int
 * value. The jobs are a transparency refresh, PDF page snapping, an audio focus change, side-sheet
 * settling, a player analytics event, forwarding system UI changes over a Flutter method channel,
 * two state setters, and closing deferred camera surfaces. Kinds 0 and 1 treat value as a request
 * token and act only while it still matches the target's current counter, so stale delayed posts
 * do nothing.
 */
package app.readium;

import android.util.Log;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import analytics.EventDispatcher;
import analytics.EventInvoker;

import io.flutter.plugin.common.MethodChannel;

import platform.PlatformHost;

import app.platform.channel.ChannelHandler;

import audio.FocusListenerHolder;

import camera.StateNotifier;
import camera.SurfaceHandle;

import capture.SynchronizedSession;

import player.PlayerCore;
import player.RendererBase;

import views.StateHolder;

public final class ReaderTask implements Runnable {
    /**
     * Selects the branch in run; target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: a token for kinds 0 and 1, a focus change for 2, a settle state for
     * 3, a renderer slot index for 4, system UI visibility flags for 5, a state for 6 and 7, and
     * an error code for the default branch.
     */
    public final int value;

    public ReaderTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReadiumNavView navView = (ReadiumNavView) this.target;
                // Runs only if no newer locator change was scheduled since.
                if (!navView.disposed && navView.imageBackgroundShown) {
                    int current = navView.initCount;
                    // A mismatch means a newer locator change raised initCount after this task was
                    // posted, so this run is dropped.
                    if (this.value == current) {
                        navView.updateTransparency();
                    }
                }
                return;
            }
            case 1: {
                ReadiumPlatformView pdfNav = (ReadiumPlatformView) this.target;
                if (!pdfNav.disposed) {
                    int current = pdfNav.activeRequestId;
                    // Same token check, against activeRequestId, so only the latest request
                    // applies snapping.
                    if (this.value == current) {
                        androidx.fragment.app.Fragment fragment = pdfNav.navigator;
                        if (fragment != null) {
                            View view = fragment.getView();
                            if (view != null) {
                                View pdfView = ReadiumPlatformView.findPdfView(view);
                                if (pdfView != null) {
                                    // Both snapping and fling follow horizontalScroll: on for
                                    // horizontal layouts, off otherwise.
                                    boolean pageSnap = pdfNav.horizontalScroll;
                                    // Apply page snapping through the view's setters by reflection.
                                    try {
                                        // The setters are looked up on the runtime class, so a
                                        // view without them throws NoSuchMethodException, which is
                                        // caught and logged instead of reaching the caller.
                                        Method setPageSnap = pdfView.getClass().getMethod("setPageSnap", boolean.class);
                                        setPageSnap.invoke(pdfView, pageSnap);
                                        Method setPageFling = pdfView.getClass().getMethod("setPageFling", boolean.class);
                                        setPageFling.invoke(pdfView, pageSnap);
                                        Log.i("ReadiumPdfNav", "snap applied: pageSnap=" + pageSnap);
                                    } catch (Exception e) {
                                        Log.w("ReadiumPdfNav", "snap apply failed: " + e);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // value is passed to the holder's listener as the audio focus change.
            case 2:
                ((FocusListenerHolder) this.target).listener.onAudioFocusChange(this.value);
                return;
            case 3: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.viewRef.get();
                // Does nothing if the sheet's view reference has been cleared.
                if (view != null) {
                    behavior.startSettling(view, this.value, false);
                }
                return;
            }
            case 4: {
                PlayerCore player = (PlayerCore) this.target;
                // value must be a valid index into rendererSlots, or this throws
                // ArrayIndexOutOfBoundsException.
                int trackType = ((RendererBase) player.rendererSlots[this.value].renderer).trackType;
                EventDispatcher dispatcher = player.analyticsDispatcher;
                dispatcher.sendEvent(dispatcher.createEventTime(), 1033, new EventInvoker(13));
                return;
            }
            case 5: {
                // The sent argument is true when the fullscreen bit is clear: value 0 sends
                // [true], and a value with SYSTEM_UI_FLAG_FULLSCREEN (4) set sends [false].
                int fullscreen = this.value & View.SYSTEM_UI_FLAG_FULLSCREEN;
                PlatformHost bridge = ((io.flutter.plugin.platform.e_2) this.target).plugin;
                ChannelHandler handler = (ChannelHandler) bridge.channel;
                List arguments = Arrays.asList(new Boolean[]{fullscreen == 0 ? Boolean.TRUE : Boolean.FALSE});
                ((app.gateway.BasicChannel) handler.target).invokeMethod("SystemChrome.systemUIChange", arguments, null);
                return;
            }
            case 6:
                ((StateHolder) this.target).setState(this.value);
                return;
            case 7:
                ((StateNotifier) this.target).notifyState(this.value);
                return;
            default: {
                AbstractCollection sessions = (LinkedHashSet) this.target;
                int code = this.value;
                for (SynchronizedSession session : (AbstractCollection<SynchronizedSession>) sessions) {
                    // Only code 5 closes anything; other codes walk the sessions with no effect.
                    if (code == 5) {
                        // Holding the session lock keeps the open check and the closing of its
                        // deferred surfaces together.
                        synchronized (session.lock) {
                            if (session.isOpen() && session.deferredSurfaces != null) {
                                session.debugLog("Close DeferrableSurfaces for CameraDevice error.");
                                for (SurfaceHandle surface : (ArrayList<SurfaceHandle>) session.deferredSurfaces) {
                                    surface.close();
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixes kind at 4 for PlayerCore targets; the boolean is not stored.
     */
    public ReaderTask(PlayerCore target, int value, boolean unused) {
        this.kind = 4;
        this.target = target;
        this.value = value;
    }
}
