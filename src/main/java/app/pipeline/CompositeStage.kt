package app.pipeline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaType
import outcome.StageOutcome
import requests.WebViewRequest
import requests.ZipTag
import resource.ResourceContainer
import app.resource.ResourceSource
import responses.WebViewResponse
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
        request: WebViewRequest,
        source: ResourceSource,
    ): StageOutcome<WebViewResponse, StageError> {
        // Any kind other than list or delegate acts as a zip leaf. A file from a stateful source
        // is loaded first, and the zip stage is used only when no such file exists.
        return when (kind) {
            KIND_LIST -> {
                // A stage that does not support the request lets the next one try;
                // any other failure is returned as is.
                for (stage in payload as List<CompositeStage>) {
                    val response: WebViewResponse? = when (val outcome = stage.handle(request, source)) {
                        is StageOutcome.Resolved -> outcome.value
                        is StageOutcome.Unresolved ->
                            if (outcome.reason is UnsupportedRequest) null
                            else return StageOutcome.Unresolved(outcome.reason)
                    }
                    if (response != null) return StageOutcome.Resolved(response)
                }
                // This is reached when the list is empty or every stage declined. The first stage
                // to resolve wins, so list order matters.
                StageOutcome.Unresolved(UnsupportedRequest(request))
            }
            KIND_DELEGATE -> (payload as CompositeStage).handle(request, source)
            else -> when (val outcome = resolveFromFile(source, request) ?: (payload as ZipStage).handle(request, source)) {
                is StageOutcome.Resolved -> StageOutcome.Resolved(
                    WebViewResponse(
                        request = request,
                        resource = outcome.value,
                    ),
                )
                is StageOutcome.Unresolved -> StageOutcome.Unresolved(outcome.reason)
            }
        }
    }

    /**
     * No request comes with the source, so a zip leaf reports under a made-up request with the zip
     * tag, ZIP media type and host "zip".
     */
    suspend fun handleData(source: ResourceSource): StageOutcome<WebViewResponse, DataError> {
        return when (kind) {
            KIND_LIST -> {
                // A stage that does not recognize the source lets the next one try;
                // any other failure is returned as is.
                for (stage in payload as List<CompositeStage>) {
                    val response: WebViewResponse? = when (val outcome = stage.handleData(source)) {
                        is StageOutcome.Resolved -> outcome.value
                        is StageOutcome.Unresolved ->
                            if (outcome.reason is NotRecognized) null
                            else return StageOutcome.Unresolved(outcome.reason)
                    }
                    if (response != null) return StageOutcome.Resolved(response)
                }
                StageOutcome.Unresolved(NotRecognized)
            }
            KIND_DELEGATE -> (payload as CompositeStage).handleData(source)
            else -> when (val r = loadDataOutcome(source) ?: (payload as ZipStage).handleData(source)) {
                is StageOutcome.Resolved -> StageOutcome.Resolved(
                    WebViewResponse(
                        request = WebViewRequest(tags = buildSet { add(ZipTag) }, mediaType = MediaType.ZIP, host = "zip"),
                        resource = r.value,
                    ),
                )
                is StageOutcome.Unresolved -> StageOutcome.Unresolved(r.reason)
            }
        }
    }

    private suspend fun resolveFromFile(
        source: ResourceSource,
        request: WebViewRequest,
    ): StageOutcome<ResourceContainer, StageError>? {
        // Null means there is no file to read, so the caller falls back to the zip stage. A
        // non-null result, whether success or failure, is final.
        val scope = (source as? StatefulSource)?.scope ?: return null
        val file = scope.toFile() ?: return null
        // Once a file exists, a request without the zip tag is reported unsupported. The zip stage
        // is then not tried, and an enclosing list moves on to its next stage.
        if (!request.tags.contains(ZipTag)) return StageOutcome.Unresolved(UnsupportedRequest(request))
        // The file is read on the IO dispatcher rather than on the caller's.
        return withContext(Dispatchers.IO) { loadZip(file) }
    }

    /**
     * This uses the same file lookup as resolveFromFile but skips the tag check.
     */
    private suspend fun loadDataOutcome(source: ResourceSource): StageOutcome<ResourceContainer, DataError>? {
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
