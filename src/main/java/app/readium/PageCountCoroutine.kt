/*
 * Counts the positions across all reading-order items and stores that as the view's total pages,
 * never less than 1.
 */
package app.readium

import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.positionsByReadingOrder

internal suspend fun countPages(view: ReadiumPlatformView, publication: Publication) {
    val positions = publication.positionsByReadingOrder().flatten()
    view.totalPages = if (positions.size >= 1) positions.size else 1
}
