// Stand-in for Readium's Format as the archive openers (CompositeStage) use it: its specifications, media type and file extension.
package org.readium.r2.shared.util.format

import org.readium.r2.shared.util.mediatype.MediaType

data class Format(
    val specifications: Set<Any>,
    val mediaType: MediaType,
    val fileExtension: String,
)
