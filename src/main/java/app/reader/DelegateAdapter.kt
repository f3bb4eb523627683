/*
 * Routes calls from several unrelated interfaces onto one untyped target, and each method casts
 * target to the type it needs. Tap, drag, link and decoration handling expect a reader Navigator,
 * onConfigureError a CaptureSession, the renderer methods an OverlayState, collectSupertypes a
 * ClassMapper, createCipher a ProviderCipher, and Flow collection a suspend block. Which methods
 * can be called therefore depends on what target holds, and a call expecting another type fails
 * with a ClassCastException. The secondary constructors choose the target, while the companion's
 * mimeTypeOf needs no instance at all.
 */
package app.reader

import actions.ActionListener
import android.graphics.PointF
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import callbacks.SessionObserver
import camera.CaptureSession
import collector.FlowCollectorHolder
import crypto.ProviderCipher
import crypto.ResultFlow
import decor.DecorationWrapper
import decor.ResolvedScope
import decor.TapInput
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.input.DragEvent
import app.input.DragPhase
import app.input.TapEvent
import io.flutter.embedding.engine.renderer.FlutterRenderer
import java.net.URLConnection
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import links.LinkModel
import log.LogLevels
import logging.Logging
import mapping.ClassMapper
import maps.MapUtils
import navigation.LoadingState
import navigation.Navigator
import navigation.ReaderStates
import navigation.ScriptCall
import navigation.ScriptEntry
import navigation.SuccessState
import org.json.JSONObject
import org.readium.r2.navigator.R2BasicWebView
import overlay.OverlayState
import io.flutter.embedding.engine.renderer.RenderSurface
import app.init.SharedInitializer
import states.ReaderState
import tree.DefaultTree
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Target is public and mutable, so it can be replaced after construction; every method reads it
 * again on each call rather than caching a cast.
 */
open class DelegateAdapter(
    @JvmField var target: Any? = null
) : ProtoMessage, ActionListener, RenderSurface, ResolvedScope, SessionObserver, ResultFlow, Flow<Any?> {

    /**
     * Returns the current value of the navigator's reader state flow as a one-time snapshot,
     * without subscribing to later changes.
     */
    fun navigatorState(): ReaderState {
        return (target as Navigator).viewModel().readerStateHolder.flow.value.readerState
    }

    /**
     * Forwards a drag of the given phase to the navigator's input listener and returns whatever
     * that listener reports, passing the offset through unchanged. For example, a start of (10,
     * 20) with a container top padding of 30 becomes (10, 50); with no container the start point
     * is used as is.
     */
    fun handleTap(
        phase: DragPhase,
        input: TapInput
    ): Boolean {
        val navigator = target as Navigator

        val inputListener = navigator.navigationInput
        var point = input.start

        val container = navigator.containerHolder()
        if (container != null) {
            // Shift the start point by the container's top padding
            val paddingTop = container.containerView.paddingTop
            point = PointF(point.x, point.y + paddingTop)
        }

        return inputListener.onDrag(
            DragEvent(
                phase, point, input.offset
            )
        )
    }

    /**
     * Unlike handleTap, the tap point is passed on without any container padding adjustment.
     */
    fun onTap(point: PointF): Boolean {
        return (target as Navigator).navigationInput.onTap(TapEvent(point))
    }

    /**
     * A loading mode always returns to Idle, while a success mode returns to Idle only when its
     * href has the same url as the activated link. Any other mode is left alone, but listeners are
     * notified in every case.
     */
    fun onLinkActivated(view: R2BasicWebView?, link: LinkModel) {
        val navigator = target as Navigator
        val rawUrl = link.toHref()
        when (val mode = navigator.mode) {
            is LoadingState -> {
                navigator.mode = ReaderStates.Idle
            }

            is SuccessState -> {
                // A success mode whose href is null, or a link with no href, keeps the current
                // mode.
                mode.href?.let { oldUrl ->
                    if (rawUrl != null && oldUrl.url == rawUrl.url) {
                        navigator.mode = ReaderStates.Idle
                    }
                }
            }

            else -> {}
        }
        navigator.notifyChanged()
    }

    /**
     * Builds two scripts and runs them on the navigator in list order. The first sets the CSS
     * properties; the second registers decoration templates at its top and then adds this link's
     * decorations group by group.
     */
    fun applyDecorations(view: R2BasicWebView?, link: LinkModel) {
        val navigator = target as Navigator
        val viewModel = navigator.viewModel()
        val scripts = buildList {
            val scriptCall = ScriptCall(view)
            // The base and override property maps are merged by MapUtils.combine, converted to a
            // JSON object and embedded as the argument of setCSSProperties.
            val stateScriptCode =
                "readium.setCSSProperties(${
                    JSONObject(
                        MapUtils.toJsonMap(
                            value = viewModel.viewStateFlow.value.let {
                                MapUtils.combine(
                                    it.baseProperties.current(),
                                    it.overrideProperties.current()
                                )
                            }
                        )
                    )
                });"
            add(ScriptEntry(stateScriptCode, scriptCall))
            val decorationStyle = viewModel.decorationStyle
            // Register the decoration templates, replacing escaped newlines with spaces
            var resultCode =
                "readium.registerDecorationTemplates(${decorationStyle.toJson().toString().replace("\\n", " ")});\n"
            // Add the decorations of each group that belong to this link
            for ((key, items) in viewModel.decorations) {
                // Keeps only the decorations whose locator href equals this link's href, so each
                // page's script carries just its own decorations.
                val decorations = items.filter { it.locator.href == link.toHref() }.map {
                    DecorationWrapper(it)
                }
                // A group with no matching decorations adds no code at all. Otherwise each
                // decoration becomes a group.add call inside a requestAnimationFrame block that
                // fetches the group by its key.
                val groupCode = if (decorations.isNotEmpty()) {
                    val lines = ArrayList<String>()
                    decorations.forEach { wrapper ->
                        val decoration = wrapper.item
                        // Styles are looked up by the decoration's runtime class. A decoration
                        // with no registered style yields null and gets no group.add line.
                        val style = decorationStyle.styles[decoration.decoration::class]
                        val json = if (style == null) {
                            decoration.decoration::class.toString()
                            LogLevels.info()
                            null
                        } else {
                            // The decoration's JSON gains an element entry holding the style's
                            // template rendered for this decoration.
                            decoration.toJson().apply {
                                put(
                                    "element", style.template.render(decoration)
                                )
                            }
                        }
                        json?.let { j ->
                            lines += "group.add($j);"
                        }
                    }
                    "\n        // Using requestAnimationFrame helps to make sure the page is fully laid out before adding the\n        // decorations.\n        requestAnimationFrame(function () {\n            let group = readium.getDecorations('$key');\n            " +
                        lines.joinToString("\n") +
                        "\n        });\n        "
                } else {
                    null
                }
                // Each non-empty group is appended with a trailing newline, so the groups appear
                // in the order viewModel.decorations yields them.
                if (groupCode != null) {
                    resultCode = resultCode + groupCode + "\n"
                }
            }
            add(ScriptEntry(resultCode, scriptCall))
        }
        scripts.forEach { navigator.runScript(it) }
    }

    /**
     * Runs the stored suspend block against a FlowCollectorHolder that wraps the downstream
     * collector and the current coroutine context. The holder is released in the finally block, so
     * release happens even when the block throws or is cancelled. Target must hold the block, as
     * the first secondary constructor arranges.
     */
    override suspend fun collect(value: FlowCollector<Any?>) {
        val holder = FlowCollectorHolder(
            value,
            coroutineContext
        )
        try {
            val block = target as suspend FlowCollector<Any?>.() -> Unit
            holder.block()
        } finally {
            holder.release()
        }
    }

    // Maps each supertype's class descriptor through the class mapper, keeping it when unmapped
    override fun collectSupertypes(descriptor: Any?): Iterable<Any> {
        val classDescriptor = descriptor as ClassDescriptor
        var supertypes: Iterable<KotlinType> = classDescriptor.typeConstructor.supertypes
        return ArrayList<Any>().apply {
            for (type in supertypes) {
                // The original of each supertype's classifier is used. Supertypes whose classifier
                // is not a ClassDescriptor are skipped, so the result can be shorter than the
                // supertype list.
                val classifier = type.constructor.declarationDescriptor?.original

                (classifier as? ClassDescriptor)?.let {
                    var newClass = (target as ClassMapper).mapClass(it)
                    if (newClass == null) {
                        newClass = it
                    }
                    this.add(newClass)
                }
            }
        }
    }

    /**
     * Tries the three named security providers in the listed order, skipping any not installed,
     * and returns the first cipher the target produces. If every attempt fails or no provider is
     * found, a GeneralSecurityException is thrown with the first failure as its cause, which is
     * null when there were no providers to try.
     */
    override fun createCipher(value: String): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0..2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var exception: Exception? = null
        for (provider in providers) {
            try {
                return (target as ProviderCipher).getCipher(value, provider)
            } catch (ex: Exception) {
                if (exception == null) {
                    exception = ex
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", exception)
    }

    override fun onSuccess(value: Any?) {
        value as Void?
    }

    override fun onConfigureError(exception: Throwable) {
        // The session lock is held across the flush, the state read and the reopen, so the
        // decision is made against one consistent state.
        synchronized((target as CaptureSession).localReadWriteLock) {
            val session = target as CaptureSession
            session.processor.flush()
            val ordinal = session.state.ordinal
            // Only states with ordinal 4, 5 or 6 are logged and reopened, and a
            // CancellationException never triggers a reopen.
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && exception !is CancellationException) {
                Logging.logWarnThrowable(
                    "CaptureSession",
                    "Opening session with fail ${session.state}",
                    exception
                )
                session.reopen()
            }
        }
    }

    /**
     * Removes the token's listener from any previously attached renderer before storing the new
     * one. It does not register on the new renderer; resume does that.
     */
    override fun attachToRenderer(flutterRenderer: FlutterRenderer) {
        val state = target as OverlayState
        state.renderer?.removeIsDisplayingFlutterUiListener(state.token)
        state.renderer = flutterRenderer
    }

    /**
     * Registers the token's listener only while a renderer is attached; with none attached it does
     * nothing.
     */
    override fun resume() {
        val state = target as OverlayState
        state.renderer?.addIsDisplayingFlutterUiListener(state.token)
    }

    override fun detachFromRenderer() {
        (target as OverlayState).run {
            // The view is made fully transparent before its renderer listener is removed and the
            // renderer reference is dropped.
            this.view.alpha = 0f
            // Clearing the renderer afterwards makes a later resume or detachFromRenderer a
            // no-op on it.
            renderer?.removeIsDisplayingFlutterUiListener(token)
            renderer = null
        }
    }

    /**
     * Stores the block as target, which is the shape collect expects.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(target = block)

    /**
     * Chooses the target from the code: 18 and 20 look up a quirk in the shared config and store
     * whatever findByClass returns, and any other value creates a DefaultTree.
     */
    constructor(i: Int) : this(
        target = when (i) {
            18 -> {
                SharedInitializer.sharedConfig.findByClass(SmallDisplaySizeQuirk::class.java)
            }

            20 -> {
                SharedInitializer.sharedConfig.findByClass(ExtraCroppingQuirk::class.java)
            }

            else -> {
                DefaultTree()
            }
        }
    )

    companion object {
        // Guesses from the file name, then from the extension, falling back to text/plain
        @JvmStatic
        fun mimeTypeOf(value: String): String {
            // When the platform has no guess, the text after the last dot is lowercased with the
            // default locale and matched against the table. For example, "cover.WEBP" gives
            // image/webp, while "README" (no dot) or an unknown extension such as "abc" falls back
            // to text/plain.
            return URLConnection.guessContentTypeFromName(value) ?: run {
                val i = value.lastIndexOf('.')
                if (i != -1) value.substring(i + 1).lowercase(Locale.getDefault()).run {
                    when (this) {
                        "apng" -> "image/apng"
                        "ehtml", "htm", "html", "shtm", "shtml" -> "text/html"
                        "ico" -> "image/x-icon"
                        "mht", "mhtml" -> "multipart/related"
                        "pdf" -> "application/pdf"
                        "tif", "tiff" -> "image/tiff"
                        "webp" -> "image/webp"
                        "xht", "xhtm", "xhtml" -> "application/xhtml+xml"
                        "bmp" -> "image/bmp"
                        "gif" -> "image/gif"
                        "jpg", "pjp", "jfif", "jpeg", "pjpeg" -> "image/jpeg"
                        "png" -> "image/png"
                        "svg", "svgz" -> "image/svg+xml"
                        "css" -> "text/css"
                        "js", "mjs" -> "text/javascript"
                        "json" -> "application/json"
                        "wasm" -> "application/wasm"
                        "xml" -> "text/xml"
                        "zip" -> "application/zip"
                        "gz", "tgz" -> "application/gzip"
                        "woff" -> "application/font-woff"
                        "mp3" -> "audio/mpeg"
                        "wav" -> "audio/wav"
                        "oga", "ogg", "opus" -> "audio/ogg"
                        "flac" -> "audio/flac"
                        "m4a" -> "audio/x-m4a"
                        "m4v", "mp4" -> "video/mp4"
                        "mpeg", "mpg" -> "video/mpeg"
                        "ogm", "ogv" -> "video/ogg"
                        "webm" -> "video/webm"
                        else -> null
                    }
                } else {
                    null
                }
            } ?: "text/plain"
        }
    }
}
