// Stand-in for Readium's positions service (PDF: one position a page; EPUB reflowable rule): one position per 1024 bytes of each reading-order resource, at least one each.
package org.readium.r2.shared.publication.services

import app.dispatch.SwitchLambda
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.mediatype.MediaType
import positions.PositionsFactory

suspend fun Publication.positionsByReadingOrder(): List<List<Locator>> {
    // A PDF publication gets Readium's PDF positions (one a page, built by the app's copy, SwitchLambda kind 26);
    // the page count is the one the PDF parser read (Metadata.numberOfPages).
    val pdf = readingOrder.singleOrNull()?.takeIf { it.mediaType?.toString() == "application/pdf" }
    if (pdf != null) {
        val factory = PositionsFactory().apply {
            link = pdf
            pageCount = metadata.numberOfPages ?: 0
        }
        @Suppress("UNCHECKED_CAST")
        return SwitchLambda(factory, 26).invoke() as List<List<Locator>>
    }
    // Every publication that is not a PDF gets the 1024-byte rule here, even a fixed-layout EPUB,
    // where Readium gives one position per resource.
    val counts = readingOrder.map { link ->
        val length = (get(link)?.length() as? Try.Success)?.value ?: 0L
        maxOf(1, ((length + 1023) / 1024).toInt())
    }
    val total = counts.sum()
    var position = 0
    return readingOrder.mapIndexed { index, link ->
        List(counts[index]) { i ->
            position++
            Locator(
                link.url(), link.mediaType ?: MediaType("text/html"), link.title,
                Locator.Locations(emptyList(), i.toDouble() / counts[index], position, (position - 1).toDouble() / total, emptyMap()),
                Locator.Text(null, null, null),
            )
        }
    }
}

suspend fun Publication.positions(): List<Locator> = positionsByReadingOrder().flatten()
