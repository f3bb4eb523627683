package app.camera.adapter

import compat.CameraAccessException2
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

    @JvmField val kind: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    companion object Factory {
        @JvmField var instance: CameraAdapter? = null
    }

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(context: Context) {
        this.kind = 24
        val modelId: Long = -1L
        this.secondary = AtomicLong(modelId)
        val tag = ModuleTag("mlkit:vision")
        val specificRuntime = ModelRuntime.DEFAULT
        this.primary = ModelManager(context, ModelManager.API, tag, specificRuntime)
    }

    constructor(b: TimeoutHandle) {
        this.kind = 27
        val modelResultWrapper: ResultTask = ResultTask()
        this.secondary = modelResultWrapper
        this.primary = b
        SharedInitializer.ensureInitialized()
    }

    constructor(metadata: Metadata, defaults: EpubDefaults) {
        this.kind = 8
        this.primary = metadata
        this.secondary = defaults
    }

    constructor(b: CameraCaptureSession, c1: CameraSessionHolder) {
        this.kind = 15
        this.primary = b
        this.secondary = c1
    }

    constructor(b: MultiChannelHandler) {
        this.kind = 3
        val characterMapper = CharacterMapper()
        this.secondary = characterMapper
        this.primary = b
    }

    constructor(layout: R2FXLLayout, b: R2FXLLayout, c1: R2BasicWebView) {
        this.kind = 5
        this.primary = b
        this.secondary = c1
    }

    constructor(b: SessionOwner) {
        this.kind = 28
        // The nested adapter is built as kind 26.
        val concurrentListenerHolder: CameraAdapter = CameraAdapter(26)
        this.primary = b
        this.secondary = concurrentListenerHolder
    }

    constructor(b: CameraStateRegistry) {
        this.kind = 11
        this.primary = b
        val cameraStates = MutableLiveData<PublicCameraState>()
        this.secondary = cameraStates
        // The state starts as CLOSED, so observers see a value before the first transition.
        cameraStates.postValue(PublicCameraState(PublicCameraStateType.CLOSED, null))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 keeps a sparse array and a timestamp queue for pollEvent. Kind 26 keeps a lock
        // and an insertion-ordered map. Every other kind gets two plain HashMaps.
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

    constructor(context: Context, c1: CameraAdapter) {
        this.kind = 17
        val cameraManager: Any? = context.getSystemService("camera")
        // The cast throws if the service is missing or of another type. The nested adapter
        // supplies the callback map and the Handler.
        val e: CameraManager = cameraManager as CameraManager
        this.primary = e
        this.secondary = c1
    }

    constructor(n: PrimitiveRegistryConfig) {
        this.kind = 1
        // The maps are copied, so later changes to the config do not reach this registry.
        this.primary = HashMap(n.constructors)
        this.secondary = HashMap(n.wrappers)
    }

    constructor(s1: String) {
        this.kind = 25
        val marker = SharedInitializer.sharedConfig.findByClass(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        this.primary = marker
        val extenderKey = TagResolver(s1, 1)
        this.secondary = extenderKey
    }

    constructor(c1: Handler) {
        this.kind = 16
        var track: HashMap<Any, Any> = HashMap<Any, Any>()
        this.primary = track
        this.secondary = c1
    }

    constructor(c1: R2WebView) {
        this.kind = 2
        this.secondary = c1
        val p: Rect = Rect()
        this.primary = p
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 14
        this.primary = Insets.toCompatInsets(bounds.lowerBound)
        this.secondary = Insets.toCompatInsets(bounds.upperBound)
    }

    constructor(c1: ActivityHolder) {
        this.kind = 6
        this.secondary = c1
    }

    constructor(l: ResultCallbackWrapper) {
        this.kind = 13
        var open = AtomicBoolean(true)
        this.secondary = open
    }

    constructor(c1: ViewGroup) {
        this.kind = 7
        this.secondary = c1
        val p = Rect()
        this.primary = p
    }

    constructor(b: ConstructorProvider) {
        this.kind = 18
        this.primary = b
        var isInterrupted = AtomicBoolean(false)
        this.secondary = isInterrupted
    }

    constructor(c1: DeviceStateHolder) {
        this.kind = 10
        this.secondary = c1
        this.primary = null
    }

    // ---- InsetsListener: clamps the insets to the smallest ones reported by any child ----
    override fun onApplyWindowInsets(view: View, a0: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 2 reads the insets through type mask 519 and rebuilds them with a version-specific
        // builder. Other kinds use the system-window insets.
        when (kind) {
            2 -> {
                val preZoomInsets = ViewCompat.onApplyWindowInsets(view, a0)
                if (!preZoomInsets.isConsumed()) {
                    val systemWithDisplayCutout: Insets = preZoomInsets.getInsets(519)
                    val sbInt: Rect = primary as Rect
                    sbInt.left = systemWithDisplayCutout.left
                    sbInt.top = systemWithDisplayCutout.top
                    sbInt.right = systemWithDisplayCutout.right
                    sbInt.bottom = systemWithDisplayCutout.bottom
                    val webView: R2WebView = secondary as R2WebView
                    val n1: Int = webView.childCount
                    // Each side is clamped to the smallest value any child reported. For example,
                    // a window top of 80 with children reporting 24 and 0 gives a top of 0. With
                    // no children, the view's own insets stay unchanged.
                    for (i1 in 0 until n1) {
                        val child: View = webView.getChildAt(i1)
                        // Every child receives the parent's insets, not the clamped ones.
                        val insetsCompat2: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(child, preZoomInsets)
                        val children: Insets = insetsCompat2.getInsets(519)
                        sbInt.left = Math.min(children.left, sbInt.left)
                        sbInt.top = Math.min(children.top, sbInt.top)
                        sbInt.right = Math.min(children.right, sbInt.right)
                        sbInt.bottom = Math.min(children.bottom, sbInt.bottom)
                    }
                    val builder: WindowInsetsCompat.Builder
                    val sdk: Int = Build.VERSION.SDK_INT
                    // The newest builder whose level the running SDK reaches is used. Anything
                    // below 29 falls back to the API 20 builder.
                    builder = when {
                        sdk >= 36 -> WindowInsetsCompat.Builder(preZoomInsets)
                        sdk >= 35 -> WindowInsetsCompat.Builder(preZoomInsets)
                        sdk >= 34 -> WindowInsetsCompat.Builder(preZoomInsets)
                        sdk >= 31 -> WindowInsetsCompat.Builder(preZoomInsets)
                        sdk >= 30 -> WindowInsetsCompat.Builder(preZoomInsets)
                        sdk >= 29 -> WindowInsetsCompat.Builder(preZoomInsets)
                        else -> WindowInsetsCompat.Builder(preZoomInsets)
                    }
                    builder.setInsets(519, Insets.of(sbInt.left, sbInt.top, sbInt.right, sbInt.bottom))
                    return builder.build()
                }
                // Consumed insets are returned as they are, and the children are not visited.
                return preZoomInsets
            }
            else -> {
                val preZoomInsets = ViewCompat.onApplyWindowInsets(view, a0)
                if (!preZoomInsets.isConsumed()) {
                    val leftInset: Int = preZoomInsets.getSystemWindowInsetLeft()
                    val sbInt: Rect = primary as Rect
                    sbInt.left = leftInset
                    sbInt.top = preZoomInsets.getSystemWindowInsetTop()
                    sbInt.right = preZoomInsets.getSystemWindowInsetRight()
                    sbInt.bottom = preZoomInsets.getSystemWindowInsetBottom()
                    val group: ViewGroup = secondary as ViewGroup
                    val n1: Int = group.childCount
                    for (i1 in 0 until n1) {
                        val child: View = group.getChildAt(i1)
                        val insetsCompat2: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(child, preZoomInsets)
                        sbInt.left = Math.min(insetsCompat2.getSystemWindowInsetLeft(), sbInt.left)
                        sbInt.top = Math.min(insetsCompat2.getSystemWindowInsetTop(), sbInt.top)
                        sbInt.right = Math.min(insetsCompat2.getSystemWindowInsetRight(), sbInt.right)
                        sbInt.bottom = Math.min(insetsCompat2.getSystemWindowInsetBottom(), sbInt.bottom)
                    }
                    return preZoomInsets.replaceSystemWindowInsets(sbInt.left, sbInt.top, sbInt.right, sbInt.bottom)
                }
                return preZoomInsets
            }
        }
    }

    // ---- Camera state publishing (kind 11) ----
    // Maps the internal camera state to a public one and publishes it when it changed.
    fun publishCameraState(e: InternalCameraState, g: CameraError?) {
        // An error with code 8 forces CLOSED whatever the internal state is. Every other error is
        // carried along with the mapped state.
        val newState: PublicCameraState = when {
            g != null && g.code == 8 -> PublicCameraState(PublicCameraStateType.CLOSED, g)
            e == InternalCameraState.PENDING_OPEN -> {
                val stateRegistry: CameraStateRegistry = primary as CameraStateRegistry
                var cameraClosing = false
                // A pending open is reported as OPENING while any camera in the registry is still
                // CLOSING. The scan holds the registry lock.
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
            e == InternalCameraState.OPENING ->
                PublicCameraState(PublicCameraStateType.OPENING, g)
            e == InternalCameraState.OPEN || e == InternalCameraState.CONFIGURED ->
                PublicCameraState(PublicCameraStateType.OPEN, g)
            e == InternalCameraState.CLOSING || e == InternalCameraState.RELEASING ->
                PublicCameraState(PublicCameraStateType.CLOSING, g)
            e == InternalCameraState.CLOSED || e == InternalCameraState.RELEASED ->
                PublicCameraState(PublicCameraStateType.CLOSED, g)
            else -> throw IllegalStateException("Unknown internal camera state: $e")
        }

        LogHelper.logDebug("CameraStateMachine", "New public camera state ${newState} from $e and $g")
        @Suppress("UNCHECKED_CAST")
        val cameraStates = secondary as MutableLiveData<PublicCameraState>
        // A state is posted only when it differs from the current LiveData value, so repeated
        // identical transitions are not republished.
        if (cameraStates.value != newState) {
            LogHelper.logDebug("CameraStateMachine", "Publishing new public camera state ${newState}")
            cameraStates.postValue(newState)
        }
    }

    // ---- ValueStream: collects the upstream through a checked collector, then the downstream ----
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The upstream is collected through the checked wrapper. The wrapper is released in the
        // finally block even when the upstream throws. The downstream runs only after the upstream
        // completes normally, and it gets the caller's collector directly.
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (primary as Flow<Any?>).collect(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        (secondary as Flow<Any?>).collect(collector)
    }

    // ---- CaptureResultSource ----
    override fun getSessionConfig(): CaptureSessionConfig =
        primary as CaptureSessionConfig

    /**
     * A missing result is returned as null here. The state getters below cast it without a check.
     */
    override fun getTotalCaptureResult(): CaptureResult? =
        secondary as TotalCaptureResult?

    override fun getAfState(): AfState {
        val afMode: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.CONTROL_AF_STATE)
        if (afMode == null) {
            return AfState.UNKNOWN
        }
        // Both 1 and 3 collapse to SCANNING. Values outside 0 to 6 are logged and reported as
        // UNKNOWN.
        return when (afMode) {
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            0 -> AfState.INACTIVE
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined af state: ${afMode}")
                AfState.UNKNOWN
            }
        }
    }

    override fun getAeState(): AeState {
        val issue: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.CONTROL_AE_STATE)
        if (issue == null) {
            return AeState.UNKNOWN
        }
        return when (issue) {
            // Both 1 and 5 collapse to SEARCHING. Unlisted values are logged and reported as
            // UNKNOWN.
            1, 5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            0 -> AeState.INACTIVE
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined ae state: $issue")
                AeState.UNKNOWN
            }
        }
    }

    override fun getAwbState(): AwbState {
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
        val flashState: Int? = (secondary as TotalCaptureResult)
            .get(CaptureResult.FLASH_STATE)
        if (flashState == null) {
            return FlashState.UNKNOWN
        }
        return when (flashState) {
            // Values 0 and 1 both mean no flash, and 3 and 4 both mean fired.
            0, 1 -> FlashState.NONE
            2 -> FlashState.READY
            3, 4 -> FlashState.FIRED
            else -> {
                LogHelper.logWarn("C2CameraCaptureResult", "Undefined flash state: $flashState")
                FlashState.UNKNOWN
            }
        }
    }

    override fun getSensorTimestamp(): Long {
        val sensorTimestamp: Long? = (secondary as TotalCaptureResult)
            .get(CaptureResult.SENSOR_TIMESTAMP)
        // A missing timestamp is reported as -1.
        if (sensorTimestamp == null) {
            return -1L
        }
        return sensorTimestamp
    }

    /**
     * The cancelled flag is set before the future is cancelled. Clearing primary makes a second
     * call do nothing.
     */
    fun cancelScheduled() {
        val r: TimeoutHandle? = primary as TimeoutHandle?
        if (r != null) {
            (r.cancelled as AtomicBoolean).set(true)
            (r.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    // ---- FutureListener ----
    override fun onSuccess(o: Any?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    /**
     * Any failure here is treated as a broken invariant and rethrown.
     */
    override fun onFailure(e: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
    }

    // ---- CameraEventSink: forwards key down/up events over the key event channel ----
    override fun dispatchKeyEvent(event: KeyEvent, d: KeyEventResultCallback) {
        val action: Int = event.action
        // Only down (0) and up (1) are sent over the channel. Any other action is reported as
        // unhandled right away.
        if (action == 0 || action == 1) {
            val character = (secondary as CharacterMapper).combine(event.unicodeChar)
            val keyUp: Boolean = action != 0
            val reply = ReplyHandler(d, 18)
            val b = primary as MultiChannelHandler
            val channelName: String = if (keyUp) "keyup" else "keydown"
            val map: HashMap<String, Any> = HashMap()
            map["type"] = channelName
            map["keymap"] = "android"
            map["flags"] = event.flags
            // plainCodePoint is read with no meta state, while codePoint reflects the event's
            // current meta state.
            map["plainCodePoint"] = event.getUnicodeChar(0)
            map["codePoint"] = event.unicodeChar
            map["keyCode"] = event.keyCode
            map["scanCode"] = event.scanCode
            map["metaState"] = event.metaState
            map["character"] = character.toString()
            map["source"] = event.source
            map["deviceId"] = event.deviceId
            map["repeatCount"] = event.repeatCount
            val x = ActionCallback(reply, 6)
            (b.target as BasicChannel).send(map, x)
            return
        }
        d.onHandled(false)
    }

    @Throws(CameraAccessException::class)
    fun captureBurst2(list: List<CaptureRequest>, l: ResultCallbackWrapper,
                      callback: CameraCaptureSession.CaptureCallback): Int {
        val m = CaptureCallbackAdapter(l, callback)
        return (primary as CameraCaptureSession)
            .captureBurst(list, m, (secondary as CameraSessionHolder).handler)
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingBurst2(list: List<CaptureRequest>, l: ResultCallbackWrapper,
                           callback: CameraCaptureSession.CaptureCallback): Int {
        val m = CaptureCallbackAdapter(l, callback)
        return (primary as CameraCaptureSession)
            .setRepeatingBurst(list, m, (secondary as CameraSessionHolder).handler)
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingRequest2(request: CaptureRequest, l: ResultCallbackWrapper,
                             callback: CameraCaptureSession.CaptureCallback): Int {
        val m = CaptureCallbackAdapter(l, callback)
        return (primary as CameraCaptureSession)
            .setRepeatingRequest(request, m, (secondary as CameraSessionHolder).handler)
    }

    fun createExtractor(vararg args: Any?): ExtractorInstance? {
        val promise = secondary as AtomicBoolean
        // The check and the lookup are locked on the flag itself, so concurrent callers see one
        // consistent outcome.
        val constructor: Constructor<*>? = synchronized(promise) {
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
            // The arguments go to the constructor unchanged. A count or type mismatch surfaces as
            // an IllegalStateException.
            constructor.newInstance(*args) as ExtractorInstance
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun registerAvailabilityCallback2(executor: Executor?,
                                      callback: CameraManager.AvailabilityCallback) {
        // A null executor is rejected before the callback map is touched.
        if (executor == null) throw IllegalArgumentException("executor was null")
        val c1 = secondary as CameraAdapter
        @Suppress("UNCHECKED_CAST")
        val callbacks = c1.primary as HashMap<CameraManager.AvailabilityCallback, CameraAvailabilityHolder>
        var callbackListener: CameraAvailabilityHolder?
        synchronized(callbacks) {
            // The same callback always reuses its existing holder, so registering it twice adds no
            // second entry.
            callbackListener = callbacks[callback]
            if (callbackListener == null) {
                val c = CameraAvailabilityHolder(executor, callback)
                callbacks[callback] = c
                callbackListener = c
            }
        }
        (primary as CameraManager)
            .registerAvailabilityCallback(callbackListener!!, c1.secondary as Handler)
    }

    @Throws(CameraAccessException2::class)
    fun getSupportedIds(): Set<String>? = Collections.emptySet()

    fun removeAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        var remove: CameraAvailabilityHolder? = null
        if (callback != null) {
            val c1 = secondary as CameraAdapter
            @Suppress("UNCHECKED_CAST")
            val callbacks = c1.primary as HashMap<CameraManager.AvailabilityCallback, CameraAvailabilityHolder>
            synchronized(callbacks) {
                remove = callbacks.remove(callback)
            }
        }
        val c: CameraAvailabilityHolder? = remove
        if (c != null) {
            // The holder is disabled under its own lock before it is unregistered.
            synchronized(c.lock) {
                c.disabled = true
            }
        }
        c?.let { (primary as CameraManager).unregisterAvailabilityCallback(it) }
    }

    @Throws(CameraAccessException2::class)
    fun openCamera2(s1: String, l: ResultCallbackWrapper, callback: CameraDevice.StateCallback) {
        val v = DeviceStateCallbackAdapter(l, callback)
        val c3 = secondary as CameraAdapter
        // The handler comes from the nested adapter's secondary slot, the same one that
        // availability callbacks use.
        try {
            (primary as CameraManager).openCamera(s1, v, c3.secondary as Handler)
        } catch (e: CameraAccessException) {
            // The platform exception is wrapped, so callers only handle CameraAccessException2.
            throw CameraAccessException2(e)
        }
    }

    // Drops events older than the given timestamp and returns the one recorded for it.
    fun pollEvent(l: TimestampedEvent): MotionEvent? {
        @Suppress("UNCHECKED_CAST")
        val outputPrefixMap = secondary as PriorityQueue<Long>
        @Suppress("UNCHECKED_CAST")
        val keyEventOffsets = primary as LongSparseArray<MotionEvent>
        val targetTimestampUs: Long = l.timestamp
        // Timestamps come out of the queue in ascending order, so every entry older than the
        // requested one is dropped from both the queue and the array. For example, with the queue
        // [10, 20, 30] and a request for 20, 10 is discarded, 20 is polled and its event returned,
        // and [30] is left.
        while (!outputPrefixMap.isEmpty() && outputPrefixMap.peek() < targetTimestampUs) {
            val timestamp = outputPrefixMap.poll()
            keyEventOffsets.remove(timestamp)
        }
        // Only one queued copy of the requested timestamp is removed here. If nothing was recorded
        // for it, the lookup below returns null.
        if (!outputPrefixMap.isEmpty() && outputPrefixMap.peek() == targetTimestampUs) {
            outputPrefixMap.poll()
        }
        val event = keyEventOffsets.get(targetTimestampUs)
        // The returned event is removed as well, so each recorded event is handed out at most
        // once.
        keyEventOffsets.remove(targetTimestampUs)
        return event
    }

    fun dispatchCallback(f: CallbackPayload) {
        val b = f.status
        val c1 = secondary as ExecutorWrapper
        val b2 = primary as Listener
        // A non-zero status goes to the listener as a status. Only a zero status delivers the
        // result.
        if (b != 0) {
            c1.execute(ExecutorRunnable(b, 3, b2))
        } else {
            c1.execute(DispatchRunnable(b2, f.result, 14))
        }
    }

    @Throws(CameraAccessException2::class)
    fun getCameraCharacteristics2(s1: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(s1)
        } catch (e: CameraAccessException) {
            throw CameraAccessException2(e)
        }
    }

    /**
     * Reading progression takes precedence over the publication language. Without either, LTR is
     * used.
     */
    fun buildReaderSettings(preferences: EpubPreferences): EpubSettings {
        val b = primary as Metadata
        val publicationLocale: Language? = b.language
        val c1 = secondary as EpubDefaults
        val n: Language? = publicationLocale
        val i = b.readingProgression
        val s: ReadingProgression
        if (i != null) {
            s = when (i) {
                org.readium.r2.shared.publication.ReadingProgression.RTL -> ReadingProgression.RTL
                org.readium.r2.shared.publication.ReadingProgression.LTR -> ReadingProgression.LTR
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (publicationLocale != null) {
            // The code is compared whole after lowercasing, so "ZH-TW" matches while a regional
            // tag such as "ar-EG" does not.
            val a = publicationLocale.code.lowercase(Locale.ROOT)
            if (a == "ar" || a == "fa" || a == "he" || a == "zh-hant" || a == "zh-tw") {
                s = ReadingProgression.RTL
            } else {
                s = ReadingProgression.LTR
            }
        } else {
            s = ReadingProgression.LTR
        }
        // Vertical text needs a language that supports it and an RTL direction, and it always
        // forces scrolling on.
        val verticalText = n != null && LanguageChecks.supportsVerticalText(n) && s == ReadingProgression.RTL
        var scroll: Boolean = preferences.scroll ?: false
        if (verticalText) {
            scroll = true
        }
        // Unset preferences default to font size 1.0, publisher styles on and scrolling off.
        val fontSize: Double = preferences.fontSize ?: 1.0
        val lineHeight: Double? = preferences.lineHeight
        val publisherStyles: Boolean = preferences.publisherStyles ?: true
        return EpubSettings(
            preferences.backgroundColor, ColumnCount.AUTO, preferences.fontFamily, fontSize,
            null, null, null, n, null, null,
            lineHeight, 1.0, null, null, publisherStyles, s,
            scroll, Spread.NEVER, null, preferences.textColor,
            false, Theme.LIGHT, null, verticalText, null
        )
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(q: PrimitiveWrapper?) {
        if (q == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val c1 = q.getInputPrimitiveClass()
        @Suppress("UNCHECKED_CAST")
        val c2 = secondary as HashMap<Class<*>, PrimitiveWrapper>
        if (c2.containsKey(c1)) {
            val q1 = c2[c1]
            // An existing entry must equal the new one in both directions. Otherwise registration
            // fails, and an equal one is kept without being replaced.
            if (q1 != q || q != q1) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class " +
                        "object for already existing " + "object of type" + c1)
            }
        } else {
            c2[c1] = q
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(l: PrimitiveConstructor) {
        // Entries are keyed by the key class paired with the primitive class, so one key class
        // holds at most one constructor per primitive.
        val m = PrimitiveKey(l.keyClass, l.primitiveClass)
        @Suppress("UNCHECKED_CAST")
        val b = primary as HashMap<PrimitiveKey, PrimitiveConstructor>
        if (b.containsKey(m)) {
            val l1 = b[m]
            // Re-registering an equal constructor does nothing. A non-equal one is rejected.
            if (l1 != l || l != l1) {
                throw GeneralSecurityException("Attempt to register non-equal " +
                    "PrimitiveConstructor object for " + "already existing object of type: " + m)
            }
            return
        }
        b[m] = l
    }

    override fun toString(): String {
        return when (kind) {
            14 -> {
                "Bounds{lower=${primary as Insets} upper=${secondary as Insets}}"
            }
            else -> super.toString()
        }
    }
}
