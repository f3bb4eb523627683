package app.melmerix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs pruneTask on the IO dispatcher, off the caller's thread.
 */
internal suspend fun prefetch(source: ReadiumJsBridge) = withContext(Dispatchers.IO) {
    pruneTask(source)
}

/** Closes the source's archive. */
internal fun pruneTask(source: ReadiumJsBridge) {
    source.archive.close()
}
