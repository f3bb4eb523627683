/*
 * One class plays many unrelated roles. Each constructor fixes a kind code, and the primary and
 * secondary fields hold that role's two pieces of state. Every method casts those fields to the
 * types its own kind's constructor stored, so calling it on an adapter of another kind fails at
 * the cast. The roles shown include clamping window insets for views (kinds 2 and 7) and
 * publishing camera state through LiveData (kind 11). Others decode camera2 capture results and
 * wrap a capture session or a CameraManager (kinds 15 and 17), forward key events (kind 3), look
 * up touch events by timestamp (kind 4), build EPUB reader settings (kind 8) and register
 * primitives (kind 1). Some kinds build or read a helper adapter of another kind: kind 17 takes
 * its callback map and Handler from a kind 16 adapter, and kind 28 creates a kind 26 adapter.
 */
package app.camera.adapter

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import access.CameraAvailabilityHolder
import access.CameraSessionHolder
import activity.ActivityHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.lifecycle.MutableLiveData
import callbacks.ActionCallback
import camera.AeState
import camera.AfState
import camera.AwbState
import camera.CameraStateEntry
import camera.CameraStateRegistry
import camera.CaptureResultSource
import camera.CaptureSessionConfig
import camera.FlashState
import camera.InternalCameraState
import app.plugin.MultiChannelHandler
import collector.CheckedCollector
import compat.CaptureCallbackAdapter
import compat.DeviceStateCallbackAdapter
import compat.DeviceStateHolder
import crypto.PrimitiveWrapper
import dispatch.ExecutorRunnable
import app.gateway.BasicChannel
import executor.ExecutorWrapper
import executor.ResultCallbackWrapper
import extractor.ExtractorInstance
import futures.FutureListener
import app.gateway.CameraError
import app.gateway.PublicCameraState
import app.gateway.PublicCameraStateType
import androidx.core.graphics.Insets
import input.CameraEventSink
import input.TimestampedEvent
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import keyboard.KeyEventResultCallback
import keys.CharacterMapper
import keys.TagResolver
import org.readium.r2.shared.util.Language
import app.service.Listener
import loader.ConstructorProvider
import app.util.LogHelper
import model.ModelManager
import org.readium.r2.navigator.R2BasicWebView
import org.readium.r2.navigator.R2WebView
import org.readium.r2.navigator.epub.fxl.R2FXLLayout
import org.readium.r2.navigator.epub.EpubDefaults
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubSettings
import primitives.TimeoutHandle
import org.readium.r2.shared.publication.Metadata
import registry.PrimitiveConstructor
import registry.PrimitiveKey
import registry.PrimitiveRegistryConfig
import reply.ReplyHandler
import runtime.ModelRuntime
import session.SessionObserver
import session.SessionOwner
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.navigator.preferences.Spread
import app.codec2.LanguageChecks
import app.init.SharedInitializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import app.codec.DispatchRunnable
import app.codec.ResultTask
import telemetry.ModuleTag
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext

/**
 * Multi-purpose adapter; what [primary] and [secondary] hold depends on [kind].
 */
class CameraAdapter : OnApplyWindowInsetsListener, CameraEventSink, CaptureResultSource,
    FutureListener, SessionObserver, Flow<Any?> {

    /**
     * Set once in every constructor and never changed afterwards; it decides which casts on
     * primary and secondary are valid for this instance.
     */
    @JvmField val kind: Int
    /**
     * Within this class, primary is reassigned after construction only by cancelScheduled, which
     * clears it.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    companion object Factory {
        @JvmField var instance: CameraAdapter? = null
    }

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Generic form that stores both slots exactly as given; the caller must pair them with a kind
     * whose methods cast them to matching types.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 24 keeps a model id counter that starts at -1 in secondary and a model manager tagged
     * "mlkit:vision" on the default runtime in primary.
     */
    constructor(context: Context) {
        this.kind = 24
        val modelId: Long = -1L
        this.secondary = AtomicLong(modelId)
        val tag = ModuleTag("mlkit:vision")
        val specificRuntime = ModelRuntime.DEFAULT
        this.primary = ModelManager(context, ModelManager.API, tag, specificRuntime)
    }

    /**
     * Kind 27 holds the timeout handle that cancelScheduled cancels. The shared initializer runs
     * only after both fields are set.
     */
    constructor(handle: TimeoutHandle) {
        this.kind = 27
        val modelResultWrapper: ResultTask = ResultTask()
        this.secondary = modelResultWrapper
        this.primary = handle
        SharedInitializer.ensureInitialized()
    }

    /**
     * Kind 8 stores the publication metadata that buildReaderSettings reads for its language and
     * reading progression.
     */
    constructor(metadata: Metadata, defaults: EpubDefaults) {
        this.kind = 8
        this.primary = metadata
        this.secondary = defaults
    }

    /**
     * Kind 15 pairs a live capture session with the holder whose handler receives capture
     * callbacks in the burst and repeating request methods.
     */
    constructor(session: CameraCaptureSession, sessionHolder: CameraSessionHolder) {
        this.kind = 15
        this.primary = session
        this.secondary = sessionHolder
    }

    /**
     * Kind 3 gives each instance its own character mapper, so combining state is not shared
     * between channels.
     */
    constructor(keyEventChannel: MultiChannelHandler) {
        this.kind = 3
        val characterMapper = CharacterMapper()
        this.secondary = characterMapper
        this.primary = keyEventChannel
    }

    /**
     * Kind 5 stores the second layout argument and the web view; the first layout argument is not
     * kept.
     */
    constructor(layout: R2FXLLayout, fxlLayout: R2FXLLayout, webView: R2BasicWebView) {
        this.kind = 5
        this.primary = fxlLayout
        this.secondary = webView
    }

    /**
     * Kind 28 stores the owner and creates a kind 26 helper adapter, which holds a ReentrantLock
     * and an insertion-ordered map.
     */
    constructor(owner: SessionOwner) {
        this.kind = 28
        val concurrentListenerHolder: CameraAdapter = CameraAdapter(26)
        this.primary = owner
        this.secondary = concurrentListenerHolder
    }

    /**
     * Kind 11 posts CLOSED at once, so observers see a defined state before the first
     * publishCameraState call.
     */
    constructor(registry: CameraStateRegistry) {
        this.kind = 11
        this.primary = registry
        val cameraStates = MutableLiveData<PublicCameraState>()
        this.secondary = cameraStates
        cameraStates.postValue(PublicCameraState(PublicCameraStateType.CLOSED, null))
    }

    /**
     * Kind 4 gets the timestamp-indexed event array and min-heap used by pollEvent. Kind 26 gets a
     * lock with an ordered map, and any other kind gets two empty HashMaps. Kind 16 callback maps
     * come from the Handler constructor, not this one.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 4) {
            if (kind != 26) {
                this.primary = HashMap<Any, Any>()
                this.secondary = HashMap<Any, Any>()
            } else {
                val lock: ReentrantLock = ReentrantLock()
                this.primary = lock
                val executors: LinkedHashMap<Any, Any> = LinkedHashMap<Any, Any>()
                this.secondary = executors
            }
        } else {
            val observerCameras: LongSparseArray<Any> = LongSparseArray<Any>()
            this.primary = observerCameras
            val events: PriorityQueue<Any> = PriorityQueue<Any>()
            this.secondary = events
        }
    }

    /**
     * Kind 17 looks up the platform camera service and keeps a holder adapter. The availability
     * and openCamera methods read that holder's primary as the callback map and its secondary as
     * the Handler.
     */
    constructor(context: Context, handlerHolder: CameraAdapter) {
        this.kind = 17
        val cameraManager: Any? = context.getSystemService("camera")
        val manager: CameraManager = cameraManager as CameraManager
        this.primary = manager
        this.secondary = handlerHolder
    }

    /**
     * Kind 1 copies the config's maps into new HashMaps, so later registrations here do not add
     * entries to the config's own maps.
     */
    constructor(config: PrimitiveRegistryConfig) {
        this.kind = 1
        this.primary = HashMap(config.constructors)
        this.secondary = HashMap(config.wrappers)
    }

    constructor(cameraId: String) {
        this.kind = 25
        // The quirk is looked up by its class in the shared config, and the nullable cast leaves
        // primary null when no such quirk is present.
        val marker = SharedInitializer.sharedConfig.findByClass(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        this.primary = marker
        val extenderKey = TagResolver(cameraId, 1)
        this.secondary = extenderKey
    }

    /**
     * Kind 16 serves as the handler holder that a kind 17 adapter reads: primary maps availability
     * callbacks to their holders, and secondary is the Handler used for camera callbacks.
     */
    constructor(handler: Handler) {
        this.kind = 16
        var callbacks: HashMap<Any, Any> = HashMap<Any, Any>()
        this.primary = callbacks
        this.secondary = handler
    }

    /**
     * Kind 2 reuses one Rect across onApplyWindowInsets calls as scratch space for the clamped
     * values.
     */
    constructor(webView: R2WebView) {
        this.kind = 2
        this.secondary = webView
        val insets: Rect = Rect()
        this.primary = insets
    }

    /**
     * Kind 14 converts both bounds of the animation to compat Insets once, and toString prints
     * them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 14
        this.primary = Insets.toCompatInsets(bounds.lowerBound)
        this.secondary = Insets.toCompatInsets(bounds.upperBound)
    }

    constructor(holder: ActivityHolder) {
        this.kind = 6
        this.secondary = holder
    }

    /**
     * Kind 13 keeps only an open flag that starts true; the executor argument is not stored.
     */
    constructor(executor: ResultCallbackWrapper) {
        this.kind = 13
        var open = AtomicBoolean(true)
        this.secondary = open
    }

    constructor(group: ViewGroup) {
        this.kind = 7
        this.secondary = group
        val insets = Rect()
        this.primary = insets
    }

    /**
     * Kind 18 flag starts false and flips to true once the extension class is found missing, which
     * makes createExtractor stop retrying.
     */
    constructor(provider: ConstructorProvider) {
        this.kind = 18
        this.primary = provider
        var extensionMissing = AtomicBoolean(false)
        this.secondary = extensionMissing
    }

    /**
     * Kind 10 keeps the device state holder and leaves primary null.
     */
    constructor(holder: DeviceStateHolder) {
        this.kind = 10
        this.secondary = holder
        this.primary = null
    }

    // ---- InsetsListener: clamps the insets to the smallest ones reported by any child ----
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Both branches first let the view handle the insets itself. A consumed result is returned
        // unchanged. Otherwise the view's own values are dispatched to every child and each side
        // is lowered to the smallest child value. For example, a view with top 80 and children
        // reporting top 0 and top 80 ends with top 0.
        when (kind) {
            2 -> {
                val applied = ViewCompat.onApplyWindowInsets(view, insets)
                if (!applied.isConsumed()) {
                    // Kind 2 works with the type mask 519 and rebuilds the result through a
                    // Builder. The other branch uses the system-window inset getters instead.
                    val systemWithDisplayCutout: Insets = applied.getInsets(519)
                    val clamped: Rect = primary as Rect
                    clamped.left = systemWithDisplayCutout.left
                    clamped.top = systemWithDisplayCutout.top
                    clamped.right = systemWithDisplayCutout.right
                    clamped.bottom = systemWithDisplayCutout.bottom
                    val webView: R2WebView = secondary as R2WebView
                    val childCount: Int = webView.childCount
                    for (index in 0 until childCount) {
                        val child: View = webView.getChildAt(index)
                        // Every child receives the same parent insets, not the value the previous
                        // child returned, so one child's consumption does not feed into the next.
                        val childInsets: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(child, applied)
                        val childBounds: Insets = childInsets.getInsets(519)
                        clamped.left = Math.min(childBounds.left, clamped.left)
                        clamped.top = Math.min(childBounds.top, clamped.top)
                        clamped.right = Math.min(childBounds.right, clamped.right)
                        clamped.bottom = Math.min(childBounds.bottom, clamped.bottom)
                    }
                    val builder: WindowInsetsCompat.Builder
                    val sdk: Int = Build.VERSION.SDK_INT
                    builder = when {
                        sdk >= 36 -> WindowInsetsCompat.Builder(applied)
                        sdk >= 35 -> WindowInsetsCompat.Builder(applied)
                        sdk >= 34 -> WindowInsetsCompat.Builder(applied)
                        sdk >= 31 -> WindowInsetsCompat.Builder(applied)
                        sdk >= 30 -> WindowInsetsCompat.Builder(applied)
                        sdk >= 29 -> WindowInsetsCompat.Builder(applied)
                        else -> WindowInsetsCompat.Builder(applied)
                    }
                    // Only the mask 519 entry is overwritten; every other inset type is copied
                    // unchanged from the view's own result.
                    builder.setInsets(519, Insets.of(clamped.left, clamped.top, clamped.right, clamped.bottom))
                    return builder.build()
                }
                return applied
            }
            else -> {
                // This branch expects primary to be a Rect and secondary a ViewGroup, which is how
                // the kind 7 constructor sets them.
                val applied = ViewCompat.onApplyWindowInsets(view, insets)
                if (!applied.isConsumed()) {
                    val leftInset: Int = applied.getSystemWindowInsetLeft()
                    val clamped: Rect = primary as Rect
                    clamped.left = leftInset
                    clamped.top = applied.getSystemWindowInsetTop()
                    clamped.right = applied.getSystemWindowInsetRight()
                    clamped.bottom = applied.getSystemWindowInsetBottom()
                    val group: ViewGroup = secondary as ViewGroup
                    val childCount: Int = group.childCount
                    for (index in 0 until childCount) {
                        val child: View = group.getChildAt(index)
                        val childInsets: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(child, applied)
                        clamped.left = Math.min(childInsets.getSystemWindowInsetLeft(), clamped.left)
                        clamped.top = Math.min(childInsets.getSystemWindowInsetTop(), clamped.top)
                        clamped.right = Math.min(childInsets.getSystemWindowInsetRight(), clamped.right)
                        clamped.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), clamped.bottom)
                    }
                    // The clamped Rect values replace the system window insets in the result the
                    // view itself produced.
                    return applied.replaceSystemWindowInsets(clamped.left, clamped.top, clamped.right, clamped.bottom)
                }
                return applied
            }
        }
    }

    // ---- Camera state publishing (kind 11) ----
    // Maps the internal camera state to a public one and publishes it when it changed.
    fun publishCameraState(internalState: InternalCameraState, error: CameraError?) {
        // The first matching branch wins, so an error with code 8 reports CLOSED whatever the
        // internal state is. Any other error is carried along in the public state.
        val newState: PublicCameraState = when {
            error != null && error.code == 8 -> PublicCameraState(PublicCameraStateType.CLOSED, error)
            // PENDING_OPEN is reported as OPENING while any camera in the registry is still
            // CLOSING. The scan runs under the registry's lock, so entries are not changed during
            // iteration.
            internalState == InternalCameraState.PENDING_OPEN -> {
                val stateRegistry: CameraStateRegistry = primary as CameraStateRegistry
                var cameraClosing = false
                synchronized(stateRegistry.lock) {
                    for (status in stateRegistry.cameraStates.values) {
                        if ((status as CameraStateEntry).state == InternalCameraState.CLOSING) {
                            cameraClosing = true
                            break
                        }
                    }
                }
                if (cameraClosing)
                    PublicCameraState(PublicCameraStateType.OPENING, null)
                else
                    PublicCameraState(PublicCameraStateType.PENDING_OPEN, null)
            }
            internalState == InternalCameraState.OPENING ->
                PublicCameraState(PublicCameraStateType.OPENING, error)
            internalState == InternalCameraState.OPEN || internalState == InternalCameraState.CONFIGURED ->
                PublicCameraState(PublicCameraStateType.OPEN, error)
            internalState == InternalCameraState.CLOSING || internalState == InternalCameraState.RELEASING ->
                PublicCameraState(PublicCameraStateType.CLOSING, error)
            internalState == InternalCameraState.CLOSED || internalState == InternalCameraState.RELEASED ->
                PublicCameraState(PublicCameraStateType.CLOSED, error)
            else -> throw IllegalStateException("Unknown internal camera state: $internalState")
        }

        LogHelper.logDebug("CameraStateMachine", "New public camera state ${newState} from $internalState and $error")
        @Suppress("UNCHECKED_CAST")
        val cameraStates = secondary as MutableLiveData<PublicCameraState>
        // The new state is posted only when it differs from the current LiveData value, so
        // repeated identical states do not notify observers again.
        if (cameraStates.value != newState) {
            LogHelper.logDebug("CameraStateMachine", "Publishing new public camera state ${newState}")
            cameraStates.postValue(newState)
        }
    }

    // ---- ValueStream: collects the upstream through a checked collector, then the downstream ----
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The upstream is collected through a checked wrapper bound to the caller's coroutine
        // context.
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (primary as Flow<Any?>).collect(safeCollector)
        } finally {
            // The wrapper is released in finally, so this runs even when upstream collection
            // throws or is cancelled. The downstream flow is collected only when the upstream
            // completed normally.
            safeCollector.releaseIntercepted()
        }
        (secondary as Flow<Any?>).collect(collector)
    }

    // ---- CaptureResultSource ----
    override fun getSessionConfig(): CaptureSessionConfig =
        primary as CaptureSessionConfig

    /**
     * This and the state getters below expect secondary to hold the capture result, while
     * getSessionConfig expects primary to hold the session config.
     */
    override fun getTotalCaptureResult(): CaptureResult? =
        secondary as TotalCaptureResult?

    override fun getAfState(): AfState {
        // A missing AF key gives UNKNOWN. Raw values 1 and 3 both map to SCANNING, and any value
        // not listed is logged and treated as UNKNOWN.
        val afState: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.CONTROL_AF_STATE)
        if (afState == null) {
            return AfState.UNKNOWN
        }
        return when (afState) {
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            0 -> AfState.INACTIVE
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined af state: ${afState}")
                AfState.UNKNOWN
            }
        }
    }

    override fun getAeState(): AeState {
        // Raw values 1 and 5 both count as SEARCHING; unlisted values are logged and mapped to
        // UNKNOWN, the same as a missing key.
        val aeState: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.CONTROL_AE_STATE)
        if (aeState == null) {
            return AeState.UNKNOWN
        }
        return when (aeState) {
            1, 5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            0 -> AeState.INACTIVE
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined ae state: $aeState")
                AeState.UNKNOWN
            }
        }
    }

    override fun getAwbState(): AwbState {
        // A missing AWB key, or any value other than 0 to 3, gives UNKNOWN; only the unlisted
        // values are logged.
        val awbState = (secondary as TotalCaptureResult)
            .get(CaptureResult.CONTROL_AWB_STATE)
        if (awbState == null) {
            return AwbState.UNKNOWN
        }
        return when (awbState) {
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            0 -> AwbState.INACTIVE
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined awb state: $awbState")
                AwbState.UNKNOWN
            }
        }
    }

    override fun getFlashState(): FlashState {
        // Raw values 0 and 1 both give NONE and 3 and 4 both give FIRED, so callers cannot tell
        // the two values within each pair apart.
        val flashState: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.FLASH_STATE)
        if (flashState == null) {
            return FlashState.UNKNOWN
        }
        return when (flashState) {
            0, 1 -> FlashState.NONE
            2 -> FlashState.READY
            3, 4 -> FlashState.FIRED
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined flash state: $flashState")
                FlashState.UNKNOWN
            }
        }
    }

    /**
     * -1 stands for a missing timestamp, so callers must check for it before using the value as a
     * time.
     */
    override fun getSensorTimestamp(): Long {
        val sensorTimestamp: Long? = (secondary as TotalCaptureResult)
            .get(CaptureResult.SENSOR_TIMESTAMP)
        if (sensorTimestamp == null) {
            return -1L
        }
        return sensorTimestamp
    }

    /**
     * The cancelled flag is set before the future is cancelled with interruption. Clearing primary
     * afterwards makes any later call find no handle and do nothing more.
     */
    fun cancelScheduled() {
        val handle: TimeoutHandle? = primary as TimeoutHandle?
        if (handle != null) {
            (handle.cancelled as AtomicBoolean).set(true)
            (handle.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    // ---- FutureListener ----
    override fun onSuccess(result: Any?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    /**
     * Completion is expected only through onSuccess, which releases the Surface held in primary
     * and then the SurfaceTexture held in secondary; a failure is rethrown as
     * IllegalStateException.
     */
    override fun onFailure(e: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
    }

    // ---- CameraEventSink: forwards key down/up events over the key event channel ----
    override fun dispatchKeyEvent(event: KeyEvent, callback: KeyEventResultCallback) {
        // Only action values 0 and 1 are forwarded, as "keydown" and "keyup". Any other action is
        // answered at once as not handled, without touching the channel.
        val action: Int = event.action
        if (action == 0 || action == 1) {
            // The character mapper sees the event's unicode char on both down and up events, and
            // its combined result is sent as the "character" string.
            val character = (secondary as CharacterMapper).combine(event.unicodeChar)
            val keyUp: Boolean = action != 0
            val reply = ReplyHandler(callback, 18)
            val keyEventChannel = primary as MultiChannelHandler
            val type: String = if (keyUp) "keyup" else "keydown"
            val map: HashMap<String, Any> = HashMap()
            map["type"] = type
            map["keymap"] = "android"
            map["flags"] = event.flags
            // plainCodePoint is the character with meta state 0, so it ignores modifiers, while
            // codePoint keeps them.
            map["plainCodePoint"] = event.getUnicodeChar(0)
            map["codePoint"] = event.unicodeChar
            map["keyCode"] = event.keyCode
            map["scanCode"] = event.scanCode
            map["metaState"] = event.metaState
            map["character"] = character.toString()
            map["source"] = event.source
            map["deviceId"] = event.deviceId
            map["repeatCount"] = event.repeatCount
            val sendCallback = ActionCallback(reply, 6)
            (keyEventChannel.target as BasicChannel).send(map, sendCallback)
            return
        }
        callback.onHandled(false)
    }

    @Throws(CameraAccessException::class)
    fun captureBurstRequests(list: List<CaptureRequest>, executor: ResultCallbackWrapper,
                             callback: CameraCaptureSession.CaptureCallback): Int {
        // Each call wraps the callback with the executor, and the session delivers callbacks on
        // the holder's handler. The returned Int is the sequence id that the session reports.
        val callbackAdapter = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession)
            .captureBurst(list, callbackAdapter, (secondary as CameraSessionHolder).handler)
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingBurstRequests(list: List<CaptureRequest>, executor: ResultCallbackWrapper,
                                  callback: CameraCaptureSession.CaptureCallback): Int {
        val callbackAdapter = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession)
            .setRepeatingBurst(list, callbackAdapter, (secondary as CameraSessionHolder).handler)
    }

    @Throws(CameraAccessException::class)
    fun setSingleRepeatingRequest(request: CaptureRequest, executor: ResultCallbackWrapper,
                                  callback: CameraCaptureSession.CaptureCallback): Int {
        val callbackAdapter = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession)
            .setRepeatingRequest(request, callbackAdapter, (secondary as CameraSessionHolder).handler)
    }

    /**
     * The constructor lookup is serialized on the flag object. After a ClassNotFoundException the
     * flag stays true and every later call returns null without another lookup. Other lookup
     * failures become RuntimeException. The new instance is created outside the lock.
     */
    fun createExtractor(vararg args: Any?): ExtractorInstance? {
        val extensionMissing = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(extensionMissing) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ConstructorProvider).getConstructor()
                } catch (unused: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            constructor.newInstance(*args) as ExtractorInstance
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun registerAvailabilityCallback(executor: Executor?,
                                     callback: CameraManager.AvailabilityCallback) {
        // A null executor is rejected before any map or platform state changes.
        if (executor == null) throw IllegalArgumentException("executor was null")
        val handlerHolder = secondary as CameraAdapter
        @Suppress("UNCHECKED_CAST")
        val callbacks = handlerHolder.primary as HashMap<CameraManager.AvailabilityCallback, CameraAvailabilityHolder>
        var callbackListener: CameraAvailabilityHolder?
        synchronized(callbacks) {
            callbackListener = callbacks[callback]
            if (callbackListener == null) {
                val holder = CameraAvailabilityHolder(executor, callback)
                callbacks[callback] = holder
                callbackListener = holder
            }
        }
        (primary as CameraManager)
            .registerAvailabilityCallback(callbackListener!!, handlerHolder.secondary as Handler)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getSupportedIds(): Set<String>? = Collections.emptySet()

    /**
     * A null or unregistered callback does nothing. A found holder is removed from the map, marked
     * disabled under its own lock, and then unregistered from the platform.
     */
    fun removeAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        var remove: CameraAvailabilityHolder? = null
        if (callback != null) {
            val handlerHolder = secondary as CameraAdapter
            @Suppress("UNCHECKED_CAST")
            val callbacks = handlerHolder.primary as HashMap<CameraManager.AvailabilityCallback, CameraAvailabilityHolder>
            synchronized(callbacks) {
                remove = callbacks.remove(callback)
            }
        }
        val removed: CameraAvailabilityHolder? = remove
        if (removed != null) {
            synchronized(removed.lock) {
                removed.disabled = true
            }
        }
        removed?.let { (primary as CameraManager).unregisterAvailabilityCallback(it) }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: ResultCallbackWrapper, callback: CameraDevice.StateCallback) {
        val stateCallback = DeviceStateCallbackAdapter(executor, callback)
        val handlerHolder = secondary as CameraAdapter
        try {
            (primary as CameraManager).openCamera(cameraId, stateCallback, handlerHolder.secondary as Handler)
        } catch (e: CameraAccessException) {
            // The platform exception is wrapped, so callers only handle CameraAccessExceptionCompat.
            throw CameraAccessExceptionCompat(e)
        }
    }

    // Drops events older than the given timestamp and returns the one recorded for it.
    fun pollEvent(requested: TimestampedEvent): MotionEvent? {
        @Suppress("UNCHECKED_CAST")
        val timestamps = secondary as PriorityQueue<Long>
        @Suppress("UNCHECKED_CAST")
        val eventsByTimestamp = primary as LongSparseArray<MotionEvent>
        // Timestamps sit in a min-heap. For a queue of 10, 20 and 30 and a request for 20, the
        // loop drops 10 and its event, polls 20, and returns and removes the event stored at 20,
        // leaving 30 queued.
        val targetTimestampUs: Long = requested.timestamp
        while (!timestamps.isEmpty() && timestamps.peek() < targetTimestampUs) {
            val timestamp = timestamps.poll()
            eventsByTimestamp.remove(timestamp)
        }
        if (!timestamps.isEmpty() && timestamps.peek() == targetTimestampUs) {
            timestamps.poll()
        }
        // The event is looked up in the array even when the timestamp was not queued. The result
        // is null when nothing was recorded for it, and the entry is removed either way.
        val event = eventsByTimestamp.get(targetTimestampUs)
        eventsByTimestamp.remove(targetTimestampUs)
        return event
    }

    /**
     * A nonzero status sends the listener a status runnable; zero sends the payload's result
     * instead. Both run on the executor held in secondary.
     */
    fun dispatchCallback(payload: CallbackPayload) {
        val status = payload.status
        val executor = secondary as ExecutorWrapper
        val listener = primary as Listener
        if (status != 0) {
            executor.execute(ExecutorRunnable(status, 3, listener))
        } else {
            executor.execute(DispatchRunnable(listener, payload.result, 14))
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    fun buildReaderSettings(preferences: EpubPreferences): EpubSettings {
        val metadata = primary as Metadata
        val publicationLocale: Language? = metadata.language
        val defaults = secondary as EpubDefaults
        val progression = metadata.readingProgression
        val direction: ReadingProgression
        // The progression declared by the publication wins. Without one, the lowercased language
        // code decides: "zh-TW" becomes "zh-tw" and gives RTL, "en" gives LTR, and no language at
        // all gives LTR.
        if (progression != null) {
            direction = when (progression) {
                org.readium.r2.shared.publication.ReadingProgression.RTL -> ReadingProgression.RTL
                org.readium.r2.shared.publication.ReadingProgression.LTR -> ReadingProgression.LTR
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (publicationLocale != null) {
            val code = publicationLocale.code.lowercase(Locale.ROOT)
            if (code == "ar" || code == "fa" || code == "he" || code == "zh-hant" || code == "zh-tw") {
                direction = ReadingProgression.RTL
            } else {
                direction = ReadingProgression.LTR
            }
        } else {
            direction = ReadingProgression.LTR
        }
        // Vertical text needs a language that supports it and an RTL direction, and it forces
        // scrolling on whatever the preference says.
        val verticalText = publicationLocale != null && LanguageChecks.supportsVerticalText(publicationLocale) && direction == ReadingProgression.RTL
        var scroll: Boolean = preferences.scroll ?: false
        if (verticalText) {
            scroll = true
        }
        // Unset preferences fall back to font size 1.0, publisher styles on and scroll off; line
        // height stays null when unset.
        val fontSize: Double = preferences.fontSize ?: 1.0
        val lineHeight: Double? = preferences.lineHeight
        val publisherStyles: Boolean = preferences.publisherStyles ?: true
        return EpubSettings(
            preferences.backgroundColor, ColumnCount.AUTO, preferences.fontFamily, fontSize,
            null, null, null, publicationLocale, null, null,
            lineHeight, 1.0, null, null, publisherStyles, direction,
            scroll, Spread.NEVER, null, preferences.textColor,
            false, Theme.LIGHT, null, verticalText, null
        )
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper?) {
        // A null wrapper is rejected with NullPointerException before the map is read.
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.getInputPrimitiveClass()
        @Suppress("UNCHECKED_CAST")
        val wrappers = secondary as HashMap<Class<*>, PrimitiveWrapper>
        // Wrappers are keyed by input class. Registering an equal wrapper again changes nothing. A
        // non-equal one throws, and equality is checked in both directions, so an asymmetric
        // equals also counts as a mismatch.
        if (wrappers.containsKey(inputClass)) {
            val existing = wrappers[inputClass]
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class " +
                        "object for already existing " + "object of type" + inputClass)
            }
        } else {
            wrappers[inputClass] = wrapper
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: PrimitiveConstructor) {
        // Entries are keyed by the key class paired with the primitive class, so one key class
        // holds at most one constructor per primitive.
        val key = PrimitiveKey(constructor.keyClass, constructor.primitiveClass)
        @Suppress("UNCHECKED_CAST")
        val constructors = primary as HashMap<PrimitiveKey, PrimitiveConstructor>
        // A key that is already present is accepted only when both equals checks agree; otherwise
        // a GeneralSecurityException is thrown and the existing entry is kept.
        if (constructors.containsKey(key)) {
            val existing = constructors[key]
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException("Attempt to register non-equal " +
                    "PrimitiveConstructor object for " + "already existing object of type: " + key)
            }
            return
        }
        constructors[key] = constructor
    }

    override fun toString(): String {
        // Only kind 14 has a custom form, for example "Bounds{lower=... upper=...}"; every other
        // kind uses the default Object string.
        return when (kind) {
            14 -> {
                "Bounds{lower=${primary as Insets} upper=${secondary as Insets}}"
            }
            else -> super.toString()
        }
    }
}
