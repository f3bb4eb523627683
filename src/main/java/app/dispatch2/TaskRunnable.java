/*
 * Bundles a target, a payload and an integer kind into one Runnable, so a single class can be
 * posted to handlers or executors for many unrelated jobs. run() switches on kind, casts target
 * and payload to the types that branch expects, and performs one action. The actions include
 * reporting media metrics events, replying on Flutter event and method channels, driving player
 * and loader objects, and updating track bookkeeping. The three fields are final and set once by
 * the constructor, so the action a task performs is fixed when it is built. A kind matched by no
 * case falls to the default branch, and a target or payload of the wrong type throws
 * ClassCastException only when run.
 */
package app.dispatch2;

import guard.ResourceGuard;

import listener.Listener;

import session.ConnectionState;
import session.SessionPayload;

import util.TraceCounter;
import androidx.core.util.Consumer;

import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;

import recorder.ResultCallbackWrapper;
import recorder.SurfaceCallback;
import recorder.RecorderState;
import recorder.SessionHandle;
import recorder.SurfaceRegistry;

import activity.Callback2;
import activity.ComponentOwner;
import activity.LifecycleObserver;

import analytics.MetricsReporter;
import analytics.MetricsController;
import analytics.NoopCallback;
import analytics.ControllerState;

import items.ItemState;
import items.ItemBinding;
import items.PlayerHolder;

import kotlintypes.ValueHolder;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import playback.ControllerKey;
import playback.PlayerImpl;

import org.apache.tika.embedder.ExternalEmbedder;
import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;

import io.flutter.plugin.common.EventChannel;

import instance.InstanceManagerHolder;

import host.PlaybackHost;
import host.ReleaseCallback;
import host.PlayerHost;
import host.PlaybackTask;

import tracks.TrackEntry;
import tracks.TrackState;
import tracks.TrackManager;
import tracks.TrackChecker;

import loader.LoaderDelegate;

import registry.ListenerRegistry;

import font.FontSetter;

import io.flutter.plugin.common.MethodChannel;
import channels.DeviceOrientation;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import scanner.ScannerHandler;

import payload.ResultPayload;

import activity.ActivityHolder;

import app.camera.adapter.CameraAdapter;

import sender.SenderHolder;

import app.codec2.OrientationNames;

import source.MediaPeriodInfo;
import source.UnseekableInfo;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run(): values 0 to 28 each have their own case, and every other value
    * reaches the default branch.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Argument order is target, payload, kind, unlike the field order; nothing is checked here, so
    * type mismatches surface only when run() casts.
    */
   public TaskRunnable(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Only case 18 can set this, and only to true; for every other kind it stays false.
      boolean live = false;
      switch (this.kind) {
         case 0:
            ((SenderHolder) this.target).sender.deliver(this.payload);
            break;
         // Registers a new LifecycleObserver on the owner's lifecycle, built from the callback
         // payload and the owner itself, with the trailing 0 forwarded unchanged.
         case 1:
            ((ComponentOwner) this.target)
               .getLifecycle()
               .addObserver(new LifecycleObserver((Callback2) this.payload, (ComponentOwner) this.target, 0));
            break;
         // Cases 2 to 6 each forward the payload to the matching report method on the reporter's
         // playbackSession, so the payload must be that method's event type.
         case 2:
            MetricsReporter trackReporter = (MetricsReporter) this.target;
            trackReporter.playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.payload);
            break;
         case 3:
            MetricsReporter networkReporter = (MetricsReporter) this.target;
            networkReporter.playbackSession.reportNetworkEvent((NetworkEvent) this.payload);
            break;
         case 4:
            MetricsReporter errorReporter = (MetricsReporter) this.target;
            errorReporter.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.payload);
            break;
         case 5:
            MetricsReporter metricsReporter = (MetricsReporter) this.target;
            metricsReporter.playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.payload);
            break;
         case 6:
            MetricsReporter stateReporter = (MetricsReporter) this.target;
            stateReporter.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.payload);
            break;
         case 7:
            PlaybackHost host = (PlaybackHost) this.target;
            SessionHandle sessionHandle = (SessionHandle) this.payload;
            // acquires and releases the handle's monitor
            synchronized (sessionHandle) {
            }
            // Looks up the controller state for the tracker's current key and dispatches it with
            // code 1013 and a NoopCallback; the default branch follows the same path with a
            // different code and callback.
            RecorderState rec = host.state;
            int traceValue = TraceCounter.value;
            MetricsController recorder = rec.registry.metrics;
            recorder.dispatch(recorder.stateFor((ControllerKey) recorder.tracker.currentKey), 1013, new NoopCallback(0));
            break;
         case 8:
            ReleaseCallback releaseCallback = (ReleaseCallback) this.payload;
            // Reaches the playback host through the listener's owner, which must be a PlayerHost.
            PlaybackHost playbackHost = ((PlayerHost) ((Listener) this.target).owner).playbackHost;
            Handler handler = playbackHost.handler;
            // With no handler the release callback is dropped without running; otherwise it is
            // wrapped in a PlaybackTask of kind 9 and posted to run later on the handler's thread.
            if (handler != null) {
               handler.post(new PlaybackTask(playbackHost, releaseCallback, 9));
            }
            break;
         case 9:
            ExternalEmbedder.a((InputStream) this.target, (OutputStream) this.payload);
            break;
         case 10:
            Runnable cmd = (Runnable) this.payload;
            ResourceGuard resourceGuard = (ResourceGuard) this.target;

            // finally releases the guard whether cmd returns or throws; an exception from cmd
            // still propagates out of run() after the release.
            try {
               cmd.run();
            } finally {
               resourceGuard.release();
            }
            break;
         case 11:
            ConnectionState pool = ((PlayerHolder) this.target).connection;
            ItemState descriptor = (ItemState) this.payload;
            ((LoaderDelegate) ((ItemBinding) pool.value).parent.loaders.get(descriptor.id)).stop(true);
            break;
         case 12:
            TrackEntry startedEntry = (TrackEntry) this.target;
            TrackState startedState = (TrackState) this.payload;
            // Order matters: the action runs before the entry takes the new state, and the entry's
            // callback runs only after the state is stored, so the callback sees startedState.
            startedState.action.run();
            startedEntry.state = startedState;
            startedEntry.callback.run();
            break;
         case 13:
            TrackManager manager = (TrackManager) this.target;
            TrackEntry finishedEntry = (TrackEntry) this.payload;
            // The whole update holds the manager's monitor so waiting, active and byKey change
            // together.
            synchronized (manager) {
               // Copied before finishedEntry is added, so the loop below updates the previously
               // active entries and not finishedEntry a second time unless it was already active;
               // iterating a copy also keeps the loop apart from any change update makes to
               // active.
               HashSet snapshot = new HashSet(manager.active);
               manager.waiting.remove(finishedEntry);
               manager.active.add(finishedEntry);
               TrackState trackState = finishedEntry.state;
               ConnectionState connection;
               // The key mapping is dropped when the entry has no state, its state has no
               // connection, or the connection's checker is not running; a running checker keeps
               // the mapping.
               if (trackState == null || (connection = trackState.connection) == null || !((TrackChecker) connection.value).isRunning()) {
                  TrackState currentState = finishedEntry.state;
                  // A null state or a null key skips the removal.
                  if ((currentState != null ? currentState.key() : null) != null) {
                     HashMap byKey = manager.byKey;
                     TrackState keyState = finishedEntry.state;
                     byKey.remove(keyState != null ? keyState.key() : null);
                  }
               }

               manager.update(finishedEntry);

               for (TrackEntry entry : (HashSet<TrackEntry>) snapshot) {
                  manager.update(entry);
               }
            }
            break;
         // pending is cleared before load runs, so load already sees the flag as false.
         case 14:
            ((LoaderDelegate) this.target).pending = false;
            ((LoaderDelegate) this.target).load((Uri) this.payload);
            break;
         case 15:
            ((ListenerRegistry) this.target).listener.onResults((ArrayList) this.payload);
            break;
         case 16:
            ((FontSetter) this.target).applyTypeface((Typeface) this.payload);
            break;
         // Raw Consumer: the payload is passed through without a cast.
         case 17:
            ((Consumer) target).accept(payload);
            break;
         case 18:
            // With headers present, the seek info becomes an UnseekableInfo built with the same
            // sentinel constant as the duration check below; otherwise the period info is used as
            // is.
            MediaPeriodInfo periodInfo = (MediaPeriodInfo) this.payload;
            ((PlayerImpl) this.target).seekInfo = ((PlayerImpl) this.target).headers == null
               ? periodInfo
               : new UnseekableInfo(-9223372036854775807L);
            ((PlayerImpl) this.target).durationUs = periodInfo.getDurationUs();
            // Live only when the length is not known and the duration equals that sentinel; for
            // example lengthKnown false with a duration of 5000000 leaves live false and dataType
            // 1.
            if (!((PlayerImpl) this.target).lengthKnown && periodInfo.getDurationUs() == -9223372036854775807L) {
               live = true;
            }

            ((PlayerImpl) this.target).live = live;
            int dataType = 1;
            if (((PlayerImpl) this.target).live) {
               dataType = 7;
            }

            ((PlayerImpl) this.target).dataType = dataType;
            // Before preparation this update completes it; once prepared, the callback instead
            // receives the new duration, period info and live flag.
            if (((PlayerImpl) this.target).prepared) {
               ((PlayerImpl) this.target).callback.onInfoRefreshed(((PlayerImpl) this.target).durationUs, periodInfo, ((PlayerImpl) this.target).live);
            } else {
               ((PlayerImpl) this.target).finishPrepare();
            }
            break;
         case 19:
            EventChannel.EventSink resultSink = (EventChannel.EventSink) ((ValueHolder) this.target).value;
            // With no sink stored in the holder, the result is dropped silently; case 20 does the
            // same for errors.
            if (resultSink != null) {
               resultSink.success(this.payload);
            }
            break;
         case 20:
            EventChannel.EventSink errorSink = (EventChannel.EventSink) ((ValueHolder) this.target).value;
            if (errorSink != null) {
               errorSink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) this.payload, null);
            }
            break;
         case 21:
            EventChannel.EventSink orientationSink = (EventChannel.EventSink) ((InstanceManagerHolder) this.target).sink;
            if (orientationSink != null) {
               // The orientation is sent as the name OrientationNames returns for it.
               orientationSink.success(OrientationNames.toName((DeviceOrientation) this.payload));
            }
            break;
         case 22:
            // The pending result is answered with a map of name and data, then cleared even if it
            // was already null, so each stored result gets at most one reply.
            MethodChannel.Result barcodeResult = ((ScannerHandler) this.target).pendingResult;
            if (barcodeResult != null) {
               barcodeResult.success(MapsKt.mapOf(new Pair[]{new Pair("name", "barcode"), new Pair("data", (List)this.payload)}));
            }

            ((ScannerHandler) this.target).pendingResult = null;
            break;
         case 23:
            // Same handshake as case 22, but answers with an error that carries the payload string
            // as its message.
            MethodChannel.Result errorResult = ((ScannerHandler) this.target).pendingResult;
            if (errorResult != null) {
               errorResult.error("MOBILE_SCANNER_BARCODE_ERROR", (String) this.payload, null);
            }

            ((ScannerHandler) this.target).pendingResult = null;
            break;
         // Replies with a map of the camera start details, nesting width and height in a separate
         // size map.
         case 24:
            ((MethodChannel.Result) this.target)
               .success(
                  MapsKt.mapOf(
                     new Pair[]{
                        new Pair("textureId", ((ResultPayload)this.payload).textureId),
                        new Pair("size", MapsKt.mapOf(new Pair[]{new Pair("width", ((ResultPayload)this.payload).width), new Pair("height", ((ResultPayload)this.payload).height)})),
                        new Pair("naturalDeviceOrientation", ((ResultPayload)this.payload).naturalDeviceOrientation),
                        new Pair("handlesCropAndRotation", ((ResultPayload)this.payload).handlesCropAndRotation),
                        new Pair("sensorOrientation", ((ResultPayload)this.payload).sensorOrientation),
                        new Pair("currentTorchState", ((ResultPayload)this.payload).currentTorchState),
                        new Pair("numberOfCameras", ((ResultPayload)this.payload).numberOfCameras),
                        new Pair("cameraDirection", ((ResultPayload)this.payload).cameraDirection)
                     }
                  )
               );
            break;
         case 25:
            ExternalParser.b((Process)this.target, (InputStream)this.payload);
            break;
         case 26:
            AsyncProcessor.a((AsyncProcessor)this.target, (TotalCounter)this.payload);
            break;
         // getClass() is called only for its side effect: it throws NullPointerException when the
         // holder's activity is null and does nothing otherwise.
         case 27:
            ((ActivityHolder)((CameraAdapter)this.target).secondary).activity.getClass();
            break;
         case 28:
            PlaybackHost surfaceHost = (PlaybackHost) this.target;
            int surfaceTraceValue = TraceCounter.value;
            SurfaceRegistry surfaceRegistry = surfaceHost.state.registry;
            // Sends event 25 to the registry's events with a SurfaceCallback wrapping the session
            // payload.
            surfaceRegistry.events.sendEvent(25, new SurfaceCallback((SessionPayload) this.payload));
            break;
         default:
            // Reached for any kind outside 0 to 28; the target must still be a PlaybackHost and
            // the payload a SessionHandle.
            PlaybackHost reportHost = (PlaybackHost) this.target;
            SessionHandle reportHandle = (SessionHandle) this.payload;
            // acquires and releases the handle's monitor
            synchronized (reportHandle) {
            }
            RecorderState reportState = reportHost.state;
            int reportTraceValue = TraceCounter.value;
            MetricsController controller = reportState.registry.metrics;
            // The same controller state is both dispatched and handed to the ResultCallbackWrapper
            // along with the handle, so the callback refers to the state it was dispatched with.
            ControllerState controllerState = controller.stateFor((ControllerKey) controller.tracker.currentKey);
            controller.dispatch(controllerState, 1020, new ResultCallbackWrapper(controllerState, reportHandle, 3));
      }
   }
}
