package app.pipeline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaType
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.format.Format
import org.readium.r2.shared.util.format.ZipSpecification
import resource.ResourceContainer
import app.resource.ResourceSource
import org.readium.r2.shared.util.asset.ContainerAsset
import app.source.StatefulSource
import zip.ZipStage
import melmerix.loadData
import melmerix.loadZip

class CompositeStage {
    @JvmField
    val kind: Int

    /** The list of stages, the stage to delegate to, or the zip stage, depending on [kind]. */
    @JvmField
    val payload: Any?

    constructor(kind: Int) : this(
        kind = kind,
        payload = when (kind) {
            // Any other kind gets a list stage holding a single zip leaf.
            KIND_ZIP_LEAF -> ZipStage(9)
            else -> CompositeStage(*emptyList<CompositeStage>().toTypedArray(), CompositeStage(KIND_ZIP_LEAF))
        },
    )

    private constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(vararg factories: CompositeStage) : this(kind = KIND_LIST, payload = factories.toList())

    suspend fun handle(
        format: Format,
        source: ResourceSource,
    ): Try<ContainerAsset, StageError> {
        // Any kind other than list or delegate acts as a zip leaf. A file from a stateful source
        // is loaded first, and the zip stage is used only when no such file exists.
        return when (kind) {
            KIND_LIST -> {
                // A stage that does not support the format lets the next one try;
                // any other failure is returned as is.
                for (stage in payload as List<CompositeStage>) {
                    val response: ContainerAsset? = when (val outcome = stage.handle(format, source)) {
                        is Try.Success -> outcome.value
                        is Try.Failure ->
                            if (outcome.value is FormatNotSupported) null
                            else return Try.Failure(outcome.value)
                    }
                    if (response != null) return Try.Success(response)
                }
                // This is reached when the list is empty or every stage declined. The first stage
                // to resolve wins, so list order matters.
                Try.Failure(FormatNotSupported(format))
            }
            KIND_DELEGATE -> (payload as CompositeStage).handle(format, source)
            else -> when (val outcome = resolveFromFile(source, format) ?: (payload as ZipStage).handle(format, source)) {
                is Try.Success -> Try.Success(
                    ContainerAsset(
                        format = format,
                        container = outcome.value,
                    ),
                )
                is Try.Failure -> Try.Failure(outcome.value)
            }
        }
    }

    /**
     * No format comes with the source, so a zip leaf reports under a made-up format with the zip
     * specification, ZIP media type and file extension "zip".
     */
    suspend fun handleData(source: ResourceSource): Try<ContainerAsset, DataError> {
        return when (kind) {
            KIND_LIST -> {
                // A stage that does not recognize the source lets the next one try;
                // any other failure is returned as is.
                for (stage in payload as List<CompositeStage>) {
                    val response: ContainerAsset? = when (val outcome = stage.handleData(source)) {
                        is Try.Success -> outcome.value
                        is Try.Failure ->
                            if (outcome.value is NotRecognized) null
                            else return Try.Failure(outcome.value)
                    }
                    if (response != null) return Try.Success(response)
                }
                Try.Failure(NotRecognized)
            }
            KIND_DELEGATE -> (payload as CompositeStage).handleData(source)
            else -> when (val opened = loadDataOutcome(source) ?: (payload as ZipStage).handleData(source)) {
                is Try.Success -> Try.Success(
                    ContainerAsset(
                        format = Format(specifications = buildSet { add(ZipSpecification) }, mediaType = MediaType.ZIP, fileExtension = "zip"),
                        container = opened.value,
                    ),
                )
                is Try.Failure -> Try.Failure(opened.value)
            }
        }
    }

    private suspend fun resolveFromFile(
        source: ResourceSource,
        format: Format,
    ): Try<ResourceContainer, StageError>? {
        // Null means there is no file to read, so the caller falls back to the zip stage. A
        // non-null result, whether success or failure, is final.
        val scope = (source as? StatefulSource)?.scope ?: return null
        val file = scope.toFile() ?: return null
        // Once a file exists, a format without the zip specification is reported unsupported. The
        // zip stage is then not tried, and an enclosing list moves on to its next stage.
        if (!format.specifications.contains(ZipSpecification)) return Try.Failure(FormatNotSupported(format))
        // The file is read on the IO dispatcher rather than on the caller's.
        return withContext(Dispatchers.IO) { loadZip(file) }
    }

    /**
     * This uses the same file lookup as resolveFromFile but skips the specification check.
     */
    private suspend fun loadDataOutcome(source: ResourceSource): Try<ResourceContainer, DataError>? {
        val scope = (source as? StatefulSource)?.scope ?: return null
        val file = scope.toFile() ?: return null
        return withContext(Dispatchers.IO) { loadData(file) }
    }

    companion object {
        private const val KIND_LIST = 0
        private const val KIND_DELEGATE = 1
        private const val KIND_ZIP_LEAF = 2
    }
}
