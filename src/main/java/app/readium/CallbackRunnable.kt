/*
 * Runs one of eleven deferred callbacks, picked by kind, and reads target, code and payload
 * differently in each case. Kinds 0 and 1 send a locator change to Flutter over a method channel.
 * Kind 2 delivers a ListenerSet event to every holder that has not been released. Kinds 3 and 4
 * dispatch activity results. Kinds 5 to 7 forward a value or a state. Kind 8 applies a torch
 * request, and kind 9 and any other kind forward camera callbacks.
 */
package app.readium

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.camera2.internal.TorchControl
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import app.callback.CallbackHolder
import app.callback.IndexedValueCallback
import compat.CaptureCallbackAdapter
import compat.DeviceStateCallbackAdapter
import app.node.Node
import app.node.NodeState
import app.util.NodeValue
import org.readium.r2.shared.publication.Locator
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The fields are untyped, and each kind casts target and payload itself, so a kind paired with the
 * wrong objects throws ClassCastException only when run, not when the object is built.
 */
class CallbackRunnable(
    private val target: Any?,
    private val code: Int,
    private val payload: Any?,
    private val kind: Int
) : Runnable {

    /**
     * Takes the payload before the code and builds the same object as the primary constructor.
     */
    constructor(target: Any?, payload: Any?, code: Int, kind: Int) : this(target, code, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val navView = target as ReadiumNavView
                val locator = payload as Locator
                // A locator without a total progression is reported as 0.0, so the map never
                // carries null for it.
                val totalProgression = locator.locations.totalProgression ?: 0.0
                // No result handler is passed, so Flutter's reply is ignored; here code is the
                // chapter index, while in kind 1 it is the current page.
                navView.channel.invokeMethod(
                    "onLocatorChanged",
                    mapOf(
                        "totalProgression" to totalProgression,
                        "title" to (locator.title ?: ""),
                        "locatorJson" to locator.toJSON().toString(),
                        "chapterIndex" to code
                    ),
                    null
                )
            }

            1 -> {
                val view = target as ReadiumPlatformView
                val locator = payload as Locator
                val totalProgression = locator.locations.totalProgression ?: 0.0
                view.channel.invokeMethod(
                    "onLocatorChanged",
                    mapOf(
                        "totalProgression" to totalProgression,
                        "currentPage" to code,
                        "totalPages" to view.totalPages,
                        "locatorJson" to locator.toJSON().toString()
                    ),
                    null
                )
            }

            2 -> {
                val holders = target as CopyOnWriteArraySet<*>
                holders.forEach { item ->
                    @Suppress("UNCHECKED_CAST")
                    val holder = item as ListenerSet.ListenerHolder<Any>
                    // Released holders are skipped, and iterating the CopyOnWriteArraySet works on
                    // a snapshot, so listeners removed while the event is delivered do not break
                    // the loop.
                    if (!holder.released) {
                        val eventFlag = code
                        // -1 means no flag is recorded: code 3 adds 3 to flagsBuilder, while -1
                        // adds nothing but still marks the iteration as finished and invokes the
                        // listener.
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag)
                        }
                        holder.needsIterationFinishedEvent = true
                        @Suppress("UNCHECKED_CAST")
                        (payload as ListenerSet.Event<Any>).invoke(holder.listener)
                    }
                }
            }

            3 -> {
                // The contract produced its result without launching anything, so that value is
                // dispatched at once under request code code.
                val resultPair = (payload as ActivityResultContract.SynchronousResult<*>).value
                val registry = target as ActivityResultRegistry
                registry.dispatchResult(code, resultPair)
            }

            4 -> {
                // Reports an IntentSender launch that failed, as result code 0 with the exception
                // in the extras.
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException)
                (target as ActivityResultRegistry).dispatchResult(code, 0, intent)
            }

            5 -> {
                ((target as CallbackHolder).callback as IndexedValueCallback).onValue(code, payload as Serializable)
            }

            6 -> {
                (target as Node).onValue(code, payload as NodeValue)
            }

            7 -> {
                (target as Node).onState(code, payload as NodeState)
            }

            8 -> {
                val torchControl = target as TorchControl
                @Suppress("UNCHECKED_CAST")
                val completer = payload as CallbackToFutureAdapter.Completer<Void>?
                val torchState = code
                // The checks run in order: with no flash unit the request just fails; an inactive
                // camera resets the torch state to 0 and cancels; only otherwise is the torch
                // switched.
                if (!torchControl.mHasFlashUnit) {
                    completer?.setException(IllegalStateException("No flash unit"))
                } else if (!torchControl.mIsActive) {
                    torchControl.setTorchState(0)
                    completer?.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val cameraControl = torchControl.mCamera2CameraControlImpl
                    // Any nonzero code counts as enabled, so code 1 gives true and code 0 gives
                    // false.
                    torchControl.mTargetTorchEnabled = torchState != 0
                    cameraControl.enableTorchInternal(torchState)
                    torchControl.setTorchState(torchState)
                    // A completer still pending from an earlier request is failed before it is
                    // replaced, so at most one request waits.
                    torchControl.mEnableTorchCompleter?.setException(
                        CameraControl.OperationCanceledException("There is a new enableTorch being set")
                    )
                    torchControl.mEnableTorchCompleter = completer
                }
            }

            // Here code is passed on as the sequence id of the aborted capture sequence.
            9 -> {
                ((target as CaptureCallbackAdapter).wrappedCallback as CameraCaptureSession.CaptureCallback)
                    .onCaptureSequenceAborted(payload as CameraCaptureSession, code)
            }

            else -> {
                ((target as DeviceStateCallbackAdapter).wrappedCallback as CameraDevice.StateCallback)
                    .onError(payload as CameraDevice, code)
            }
        }
    }
}
