// Stand-in for Readium's Format as the archive openers (CompositeStage) use it: its specification tags, media type and file extension (host).
package requests

import org.readium.r2.shared.util.mediatype.MediaType

data class WebViewRequest(
    val tags: Set<Any>,
    val mediaType: MediaType,
    val host: String,
)
