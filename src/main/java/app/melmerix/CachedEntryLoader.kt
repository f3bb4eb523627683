package app.melmerix

import app.result.Success
import app.stream.CachedStream
import kotlin.ranges.LongRange
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readCachedEntry(range: LongRange?, zipLoader: ZipLoader): Success {
    val bytes =
        if (range != null) {
            val current = zipLoader.cachedStream
            // The cached stream can only move forward, so reopen it when it is already past the start.
            val reader =
                if (current == null || current.position > range.first) {
                    // The old stream is closed before it is replaced.
                    current?.close()
                    val stream = (zipLoader.container.source as ZipFile)
                        .getInputStream(zipLoader.entry)
                    // The reopened stream starts at offset 0 and is kept for later reads.
                    CachedStream(0L, stream).also { zipLoader.cachedStream = it }
                } else {
                    current
                }
            reader.read(range)
        } else {
            // With no range, the whole entry is read on the IO dispatcher.
            withContext(Dispatchers.IO) { readEntryStream(zipLoader.container, zipLoader) }
        }
    return Success(bytes)
}
