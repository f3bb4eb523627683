// Stand-ins for Readium's ArchiveOpener.OpenError and SniffError as CompositeStage names them.
package app.pipeline

import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.shared.util.format.Format

/** Why an archive could not be opened (ArchiveOpener.OpenError). */
sealed class StageError {
    /** Reading the data failed. */
    data class Reading(val cause: ReadError) : StageError()
}

/** The format is not one the opener handles (OpenError.FormatNotSupported). */
data class FormatNotSupported(val format: Format) : StageError()

/** Why sniffing an archive failed (SniffError). */
sealed class DataError {
    /** Reading the data failed. */
    data class Reading(val cause: ReadError) : DataError()
}

/** The data is not an archive the opener knows (SniffError.NotRecognized). */
object NotRecognized : DataError()
