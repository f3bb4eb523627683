/*
 * Closes a StreamingZipContainer's archive. The suspending form moves the blocking close onto
 * Dispatchers.IO and returns once it is done.
 */
package app.melmerix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs closeArchive on the IO dispatcher, off the caller's thread.
 */
internal suspend fun closeContainer(source: StreamingZipContainer) = withContext(Dispatchers.IO) {
    closeArchive(source)
}

/** Closes the source's archive. */
internal fun closeArchive(source: StreamingZipContainer) {
    source.archive.close()
}
