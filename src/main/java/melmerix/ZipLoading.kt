/*
 * Both loaders open the file as a ZipFile at once and, on success, wrap it with the file in a
 * PublicationContainer; they differ only in how a failure to open is reported.
 */
package melmerix

import app.pipeline.DataError
import app.pipeline.NotRecognized
import app.pipeline.StageError
import app.readium.PublicationContainer
import org.readium.r2.shared.util.Error
import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.shared.util.Try
import resource.ResourceContainer
import java.io.File
import java.io.IOException
import java.util.zip.ZipException
import java.util.zip.ZipFile

/**
 * Readium's FileZipArchiveProvider: the ZIP file as a container of its entries
 * (PublicationContainer kind 3). A file that is not a ZIP archive or cannot be read is a reading
 * error.
 */
fun loadZip(file: File): Try<ResourceContainer, StageError> =
    try {
        Try.Success(PublicationContainer(ZipFile(file), file))
    } catch (e: IOException) {
        Try.Failure(StageError.Reading(ZipReadError(file, e)))
    }

/** As loadZip, for sniffing: a file that is not a ZIP archive is NotRecognized. */
fun loadData(file: File): Try<ResourceContainer, DataError> =
    try {
        Try.Success(PublicationContainer(ZipFile(file), file))
    } catch (e: ZipException) {
        Try.Failure(NotRecognized)
    } catch (e: IOException) {
        Try.Failure(DataError.Reading(ZipReadError(file, e)))
    }

/** Reading or decoding the archive failed. */
internal class ZipReadError(private val file: File, private val exception: IOException) : ReadError {
    override fun getMessage(): String = "Cannot open $file as a ZIP archive: $exception"

    /**
     * The IOException appears only in the message; no cause is given.
     */
    override fun getCause(): Error? = null
}
