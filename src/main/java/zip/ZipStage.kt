package zip

import app.pipeline.DataError
import app.pipeline.StageError
import app.pipeline.UnsupportedRequest
import app.resource.ResourceSource
import melmerix.loadData
import melmerix.loadZip
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.read
import outcome.StageOutcome
import requests.WebViewRequest
import requests.ZipTag
import resource.ResourceContainer
import java.io.File

/**
 * Readium's ZIP archive opener for data that is not a local file (CompositeStage's zip leaf,
 * kind 9): the data is read in full into a temporary file, which is then opened as a ZIP file.
 */
class ZipStage(@JvmField val kind: Int) {

    /** A request without the zip tag is unsupported; else the source is opened as a ZIP archive. */
    suspend fun handle(request: WebViewRequest, source: ResourceSource): StageOutcome<ResourceContainer, StageError> {
        if (!request.tags.contains(ZipTag)) return StageOutcome.Unresolved(UnsupportedRequest(request))
        return when (val bytes = source.read()) {
            is Try.Success -> loadZip(copy(bytes.value))
            is Try.Failure -> StageOutcome.Unresolved(StageError.Reading(bytes.value))
        }
    }

    /** The source opened as a ZIP archive; data that is not one is NotRecognized. */
    suspend fun handleData(source: ResourceSource): StageOutcome<ResourceContainer, DataError> =
        when (val bytes = source.read()) {
            is Try.Success -> loadData(copy(bytes.value))
            is Try.Failure -> StageOutcome.Unresolved(DataError.Reading(bytes.value))
        }

    private fun copy(bytes: ByteArray): File =
        File.createTempFile("archive", ".zip").apply {
            deleteOnExit()
            writeBytes(bytes)
        }
}
