/*
 * Hosts the Flutter UI and takes in book and font files that other apps open or share with it.
 * onCreate either hands a file intent to an already-running MainActivity or task and finishes, or
 * copies the file into the cache and keeps its path in pendingFilePath. configureFlutterEngine
 * connects one ReadiumPlugin, kept in the companion across activities, to Dart channels and
 * platform view factories, and registers the factories and auth channels again only when the
 * engine identity changes. The pending path leaves once, through takePendingFilePath or through
 * deliverPendingFile, which onNewIntent calls after a new import. onResume and onDestroy keep the
 * plugin's activity reference on a live host.
 */
package net.soltetor.app


import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import auth.QqAuthPlugin
import bridge.PluginStreamHandler
import handlers.ActivityCallHandler
import app.plugin.MultiChannelHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import app.readium.OneTapAuthPlugin
import app.readium.AuthActivityWatcher
import app.readium.ReadiumPlugin
import plugins.ReadiumViewFactory
import tasks.ActivityRunnable

class MainActivity : FlutterActivity() {
    private var readiumPlugin: ReadiumPlugin? = null
    private lateinit var oneTapAuthPlugin: OneTapAuthPlugin
    private lateinit var qqAuthPlugin: QqAuthPlugin
    /**
     * Stays null until configureFlutterEngine runs, and deliverPendingFile does nothing while it
     * is null.
     */
    private var fileIntentChannel: MethodChannel? = null
    private var pendingFilePath: String? = null

    companion object {
        /**
         * One plugin shared by every MainActivity instance; configureFlutterEngine creates it
         * lazily under a lock.
         */
        @Volatile private var sharedReadiumPlugin: ReadiumPlugin? = null
        /**
         * Holds System.identityHashCode of the engine whose view factories and auth channels were
         * last registered.
         */
        @Volatile private var registeredEngineId: Int? = null

        @Volatile
        private var primaryActivityRef: WeakReference<MainActivity?>? = null

        /**
         * Checked against the lowercased text after the last dot, so "Book.EPUB" gives "epub" and
         * is accepted.
         */
        private val SUPPORTED_EXTENSIONS = setOf("epub", "mobi", "azw", "azw3", "txt", "pdf", "ttf", "otf")

        /**
         * Only VIEW and SEND count, so a normal launcher start skips both forwarding branches and
         * the import.
         */
        private fun isFileIntent(intent: Intent): Boolean {
            return intent.action == Intent.ACTION_VIEW || intent.action == Intent.ACTION_SEND
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let { incoming ->
            if (!isFileIntent(incoming)) return@let
            val primary = primaryActivityRef?.get() ?: return@let
            // When the primary is this instance or is finishing, control falls through to the
            // task-root check below.
            if (primary === this || primary.isFinishing) return@let
            Log.w("MainActivity", "forwardFileIntentToExistingPrimary: deliver to existing MainActivity")
            val forward = Intent(incoming).apply {
                // Keeps an explicit component if the incoming intent has one, and otherwise
                // targets MainActivity.
                component = component ?: ComponentName(this@MainActivity, MainActivity::class.java)
                // With SINGLE_TOP and CLEAR_TOP, an existing instance receives the intent in
                // onNewIntent, and activities above it are finished instead of a second copy being
                // stacked.
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )
            }
            primary.startActivity(forward)
            // super.onCreate must still run before finish, because Android throws if an Activity
            // skips it.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        intent?.let { incoming ->
            if (isFileIntent(incoming) && !isTaskRoot) {
                Log.w("MainActivity", "redirectDuplicateFileIntent: forward file intent to existing task")
                val forward = Intent(incoming).apply {
                    component = component ?: ComponentName(this@MainActivity, MainActivity::class.java)
                    addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    )
                }
                startActivity(forward)
                super.onCreate(savedInstanceState)
                finish()
                return
            }
        }
        // Runs before super.onCreate, where FlutterActivity configures the engine, so
        // pendingFilePath is already set when the Dart side starts.
        ingestFileIntent()
        super.onCreate(savedInstanceState)
        primaryActivityRef = WeakReference(this)
    }

    /**
     * Parse file intent and copy the shared file into cacheDir on the main thread.
     */
    private fun ingestFileIntent() {
        val intent = intent ?: return
        if (!isFileIntent(intent)) return
        // VIEW carries the URI in data and SEND carries it in EXTRA_STREAM; a non-Uri extra
        // becomes null and the method returns.
        val uri = when (intent.action) {
            Intent.ACTION_VIEW -> intent.data
            Intent.ACTION_SEND -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            }
            else -> null
        } ?: return
        // Stripping action, data and stream makes a later call on this same Intent return at the
        // isFileIntent check, so one share is imported at most once.
        intent.action = null
        intent.data = null
        intent.removeExtra(Intent.EXTRA_STREAM)
        var imported: File? = null
        try {
            var displayName = resolveDisplayName(uri)
            if (displayName == null) {
                // This fallback has no dot, so its extension is "" and nothing is copied.
                displayName = "import_${System.currentTimeMillis()}"
            }
            val ext = displayName.substringAfterLast('.', "").lowercase()
            if (ext in SUPPORTED_EXTENSIONS) {
                val tempDir = File(cacheDir, "import_temp")
                tempDir.mkdirs()
                // File(name).name keeps only the last path component, so "../x.epub" becomes
                // "x.epub", and the canonical-parent check lets the copy land only directly in
                // import_temp.
                val cached = File(tempDir, File(displayName).name)
                if (cached.canonicalFile.parentFile == tempDir.canonicalFile) {
                    val input = contentResolver.openInputStream(uri)
                    if (input != null) {
                        // A file with the same display name overwrites the earlier copy, because
                        // FileOutputStream truncates it.
                        input.use { FileOutputStream(cached).use { output -> it.copyTo(output) } }
                        imported = cached
                    }
                }
            }
        } catch (e: Exception) {
            // Leaves imported null so the format check below still runs
            Log.w("MainActivity", "ingestFileIntent: copy failed", e)
        }
        val cached = imported
        if (cached != null) {
            val path = cached.absolutePath
            android.util.Log.i("MainActivity", "ingestFileIntent: file=$path")
            pendingFilePath = path
            return
        }
        // Shows a message only for a non-empty, unsupported extension. A missing extension stays
        // silent; a supported file that failed to copy is only logged.
        val ext = (resolveDisplayName(uri) ?: "").substringAfterLast('.', "").lowercase()
        if (ext.isNotEmpty() && ext !in SUPPORTED_EXTENSIONS) {
            Toast.makeText(
                this,
                "不支持 .$ext 格式，支持 EPUB/MOBI/AZW/TXT/PDF/TTF/OTF",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // FlutterActivity.configureFlutterEngine: unless the host supplied the engine, it runs
        // GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine).
        super.configureFlutterEngine(flutterEngine)


        // Reuse the same plugin instance across engine recreations
        val plugin = sharedReadiumPlugin ?: synchronized(Companion) {
            sharedReadiumPlugin ?: ReadiumPlugin(applicationContext).also { sharedReadiumPlugin = it }
        }
        readiumPlugin = plugin
        // The shared plugin follows the most recently configured host activity.
        plugin.activity = this
        // Update the singleton instance
        ReadiumPlugin.instance = plugin
        Log.i("ReadiumPlugin", "register: build=lru-warmup-v1, cacheSize=2")

        val messenger = flutterEngine.dartExecutor.binaryMessenger

        MethodChannel(messenger, "net.soltetor.app/readium").setMethodCallHandler(plugin)
        EventChannel(messenger, "net.soltetor.app/readium_events")
            .setStreamHandler(PluginStreamHandler(plugin, 29))

        // 避免同一 engine 上重复注册 PlatformView
        val engineId = System.identityHashCode(flutterEngine)
        // Skips duplicate factory registration on the same engine, but oneTapAuthPlugin is
        // assigned only inside this branch, and the apply block below needs it to have run for
        // this instance.
        if (registeredEngineId == null || registeredEngineId != engineId) {
            flutterEngine.platformViewsController.registry.registerViewFactory(
                "net.soltetor.app/readium_navigator",
                ReadiumViewFactory(flutterEngine.dartExecutor.binaryMessenger, plugin, 0),
            )
            flutterEngine.platformViewsController.registry.registerViewFactory(
                "net.soltetor.app/readium_view",
                ReadiumViewFactory(flutterEngine.dartExecutor.binaryMessenger, plugin, 2),
            )
            flutterEngine.platformViewsController.registry.registerViewFactory(
                "net.soltetor.app/readium_pdf_navigator",
                ReadiumViewFactory(flutterEngine.dartExecutor.binaryMessenger, plugin, 1),
            )
            oneTapAuthPlugin = OneTapAuthPlugin(applicationContext).also { authPlugin ->
                MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "net.soltetor.app/one_tap_auth").apply {
                    setMethodCallHandler(authPlugin)
                    // The auth plugin keeps its own channel, so it can call back into Dart on it.
                    authPlugin.eventSink = this
                }
            }
            qqAuthPlugin = QqAuthPlugin()
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "net.soltetor.app/qq_auth")
                .setMethodCallHandler(qqAuthPlugin)
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "net.soltetor.app/apk_install")
                .setMethodCallHandler(MultiChannelHandler(this))
            // Recorded only after every registration in the branch has succeeded.
            registeredEngineId = engineId
            android.util.Log.i("MainActivity", "registerPlugins engineId=$engineId")
        }

        // Always refresh activity reference (safe to call multiple times)
        oneTapAuthPlugin.apply {
            this.activity = this@MainActivity
            this@MainActivity.application?.let { app ->
                if (attachment == null) {
                    val watcher = AuthActivityWatcher(this)
                    app.registerActivityLifecycleCallbacks(watcher)
                    attachment = watcher
                }
            }
        }

        // Register file intent channel
        fileIntentChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "net.soltetor.app/file_intent").also { channel ->
            channel.setMethodCallHandler(ActivityCallHandler(this, 15))
        }

        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
        // Posting to the main looper makes the runnable run after configureFlutterEngine has
        // returned.
        mainHandler.post(ActivityRunnable(this, 22))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent so that ingestFileIntent reads the new intent instead of the one that
        // launched the activity.
        setIntent(intent)
        ingestFileIntent()
        // The engine is normally configured by now, so a newly imported path is pushed to Dart
        // right away.
        deliverPendingFile()
    }

    private fun resolveDisplayName(uri: Uri): String? {
        // file URIs name the file by their last segment; other URIs take DISPLAY_NAME from the
        // first query row and fall back to the last segment, which can be null.
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.lastPathSegment
        }
        contentResolver
            .query(
                uri,
                null,
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) return cursor.getString(index)
                }
            }
        return uri.lastPathSegment
    }

    override fun onResume() {
        super.onResume()
        // Takes the shared plugin back from any other MainActivity that was pointed at it in
        // between.
        readiumPlugin?.activity = this
    }

    override fun onDestroy() {
        // Comparing identity keeps a newer primary's reference from being erased.
        if (primaryActivityRef?.get() === this) {
            primaryActivityRef = null
        }
        val plugin = readiumPlugin
        if (plugin != null) {
            // After this, plugin.activity is either null or another activity.
            if (plugin.activity === this) {
                plugin.activity = null
            }
            // Teardown happens only on a real finish, not on recreation, and only when no other
            // activity now owns the plugin.
            if (isFinishing) {
                if (plugin.activity != null && plugin.activity !== this) {
                    Log.i("ReadiumPlugin", "teardownNavigatorOnHostFinish SKIP non-host activity")
                } else {
                    ReadiumPlugin.removeNavigatorFragment(this)
                }
            }
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Delegating to FlutterActivity passes results on to plugins that registered for them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** The path of a file imported on a cold start, or null; cleared so Dart gets it once. */
    fun takePendingFilePath(): String? {
        val path = pendingFilePath
        pendingFilePath = null
        return path
    }

    /** Sends a pending imported file to Dart with onFileReceived, once the file_intent channel exists. */
    fun deliverPendingFile() {
        val path = pendingFilePath ?: return
        val channel = fileIntentChannel ?: return
        // Cleared before the call, and with a null result callback, so the path is sent once and
        // no reply is awaited.
        pendingFilePath = null
        channel.invokeMethod("onFileReceived", path, null)
    }
}
