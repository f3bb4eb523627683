package app.melmerix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs cleanTask on the IO dispatcher, off the caller's thread.
 */
internal suspend fun cleanCache(zipLoader: ZipLoader) = withContext(Dispatchers.IO) {
    cleanTask(zipLoader)
}
