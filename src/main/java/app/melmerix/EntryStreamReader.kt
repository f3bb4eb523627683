/*
 * Opens the entry's stream from the container's ZipFile, reads all its bytes on the IO dispatcher,
 * then closes it.
 */
package app.melmerix

import app.readium.PublicationContainer
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readEntryStream(
    container: PublicationContainer,
    zipLoader: ZipLoader
): ByteArray = (container.source as ZipFile)
    .getInputStream(zipLoader.entry)
    .use { withContext(Dispatchers.IO) { it.readBytes() } }
