// Stand-in for Readium's ContainerAsset as the archive openers (CompositeStage) return it: the format and the opened container.
package responses

import requests.WebViewRequest
import resource.ResourceContainer

data class WebViewResponse(
    val request: WebViewRequest,
    val resource: ResourceContainer,
)
