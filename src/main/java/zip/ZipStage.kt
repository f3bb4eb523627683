/*
 * Turns a ResourceSource into a ResourceContainer. It reads all of the source's bytes, writes them
 * to a new temporary file and hands that file to loadZip or loadData. handle first checks the
 * format for the zip specification, while handleData skips any check. Both map a read failure into
 * their own error type, StageError.Reading or DataError.Reading.
 */
package zip

import app.pipeline.DataError
import app.pipeline.FormatNotSupported
import app.pipeline.StageError
import app.resource.ResourceSource
import melmerix.loadData
import melmerix.loadZip
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.read
import org.readium.r2.shared.util.format.Format
import org.readium.r2.shared.util.format.ZipSpecification
import resource.ResourceContainer
import java.io.File

/**
 * Readium's ZIP archive opener for data that is not a local file (CompositeStage's zip leaf,
 * kind 9): the data is read in full into a temporary file, which is then opened as a ZIP file.
 */
class ZipStage(@JvmField val kind: Int) {

    /** A format without the zip specification is unsupported; else the source is opened as a ZIP archive. */
    suspend fun handle(format: Format, source: ResourceSource): Try<ResourceContainer, StageError> {
        // The check returns before read is called, so a format without the zip specification never
        // reads the source.
        if (!format.specifications.contains(ZipSpecification)) return Try.Failure(FormatNotSupported(format))
        // read yields the whole source as one ByteArray, so the temporary file holds a complete
        // copy before loadZip opens it.
        return when (val bytes = source.read()) {
            is Try.Success -> loadZip(copy(bytes.value))
            is Try.Failure -> Try.Failure(StageError.Reading(bytes.value))
        }
    }

    /** The source opened as a ZIP archive; data that is not one is NotRecognized. */
    suspend fun handleData(source: ResourceSource): Try<ResourceContainer, DataError> =
        when (val bytes = source.read()) {
            is Try.Success -> loadData(copy(bytes.value))
            is Try.Failure -> Try.Failure(DataError.Reading(bytes.value))
        }

    /**
     * Each call gets its own uniquely named file from createTempFile, so two opens in flight write
     * to different copies.
     */
    private fun copy(bytes: ByteArray): File =
        File.createTempFile("archive", ".zip").apply {
            // Registered before the write, so the file is marked for deletion at JVM exit even if
            // writeBytes throws.
            deleteOnExit()
            writeBytes(bytes)
        }
}
