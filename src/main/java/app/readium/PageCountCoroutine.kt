package app.readium

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.positionsByReadingOrder

internal suspend fun countPages(state: ReadiumPlatformView, reader: Publication) {
    val positions = reader.positionsByReadingOrder().flatten()
    // An empty position list still gives one page, so totalPages is never zero.
    state.totalPages = if (positions.size >= 1) positions.size else 1
}
