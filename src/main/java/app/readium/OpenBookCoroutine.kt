package app.readium

import android.util.Log
import app.codec.EpubOpenTrace
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Open the book at [path], keep it on [plugin] and report the outcome to [callback].
 */
internal suspend fun openBook(
    plugin: ReadiumPlugin,
    path: String,
    fonts: List<FontDecl>,
    bookId: String?,
    sessionId: Long,
    callback: MethodChannel.Result,
) {
    val startMs = System.currentTimeMillis()

    try {
        // open publication on the IO dispatcher (fonts added as extra resources)
        val publication = withContext(Dispatchers.IO) { openPublication(path, fonts, plugin) }
        if (publication == null) {
            EpubOpenTrace.log(bookId, sessionId, "N_openBook_fail", null)
            callback.success(false)
            return
        }

        // Plugin state is replaced only after a successful open, so a failed open leaves the
        // previous book in place.
        plugin.publication = publication
        plugin.currentPath = path
        plugin.currentFonts = fonts
        // loadMs is measured from startMs, taken before the IO switch, so it covers retrieval and
        // opening.
        val loadMs = System.currentTimeMillis() - startMs

        val title = publication.metadata.localizedTitle?.string
        Log.i(
            "ReadiumPlugin",
            "openBook: SUCCESS title=${title ?: "null"}, costMs=$loadMs"
        )
        EpubOpenTrace.log(bookId, sessionId, "N_openBook_success", "loadMs=$loadMs")
        callback.success(true)
    } catch (e: Throwable) {
        Log.e("ReadiumPlugin", "openBook THROWABLE: ${e.javaClass.name}: ${e.message}", e)
        // Reporting false is itself guarded, so a throw from the callback cannot escape this
        // coroutine.
        try { callback.success(false) } catch (_: Throwable) {}
    }

}
