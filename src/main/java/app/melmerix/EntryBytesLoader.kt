/*
 * Reads an entry's bytes, whole or by range, under the container's mutex so calls on one source
 * run one at a time; exceptions become a Failure.
 */
package app.melmerix

import app.codec.ThrowableUtils
import app.resource.DecodeException
import app.resource.WrappedIOException
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.result.ThrowableCause
import kotlin.ranges.LongRange
import kotlinx.coroutines.sync.withLock

internal suspend fun loadEntryBytes(
    source: StreamingZipContainer,
    range: LongRange?,
    zipLoader: ZipLoader
): Outcome = source.mutex.withLock {
    try {
        Success(
            if (range == null) {
                // No range means the whole entry is loaded.
                zipLoader.readFully()
            } else {
                zipLoader.readRange(range)
            }
        )
    } catch (e: Exception) {
        // A WrappedIOException found by findMatchingCause keeps its own error; anything else
        // becomes a decode failure.
        ThrowableUtils.findMatchingCause<WrappedIOException>(e)
            ?.let { Failure(it.error) }
            ?: Failure(DecodeException(ThrowableCause(e)))
    }
}
