package app.melmerix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs cleanTask on the IO dispatcher, off the caller's thread.
 */
internal suspend fun cleanCache(zipLoader: ZipLoader) = withContext(Dispatchers.IO) {
    cleanTask(zipLoader)
}

/** Closes the entry's kept stream, if any; the next ranged read opens a new one. */
internal fun cleanTask(zipLoader: ZipLoader) {
    zipLoader.cachedStream?.close()
    zipLoader.cachedStream = null
}
