/*
 * Loads one chapter's HTML from the publication and answers the Flutter call with a map holding
 * the content, title, index and total. Each failure answers with an error code instead:
 * RESOURCE_ERROR, READ_ERROR or EXCEPTION.
 */
package app.readium

import io.flutter.plugin.common.MethodChannel
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.read

/** Load a single chapter by index from [publication]. */
internal suspend fun loadChapter(
    links: List<Link>,
    index: Int,
    publication: Publication,
    plugin: ReadiumPlugin,
    callback: MethodChannel.Result,
) {
    try {
        // An index out of range throws IndexOutOfBoundsException, which the catch below reports as
        // EXCEPTION.
        val link = links[index]
        val resource = publication.get(link)
            ?: run {
                callback.error("RESOURCE_ERROR", "Cannot get resource for chapter $index", null)
                return
            }

        when (val result = resource.read(null)) {
            is Try.Success -> {
                // The bytes are always decoded as UTF-8.
                val html  = String(result.value, Charsets.UTF_8)
                // Link title, then the table-of-contents title, then "第N章"
                val title = link.title
                    ?: plugin.publication?.let {
                        ReadiumPlugin.findTitleByHref(link.url().toString(), it.tableOfContents)
                    }
                    ?: "第${index + 1}章"
                // The fallback title uses index + 1, so index 4 becomes 第5章; total is the number
                // of links passed in.
                callback.success(mapOf("content" to html, "title" to title, "index" to index, "total" to links.size))
            }
            is Try.Failure -> callback.error("READ_ERROR", "Cannot read chapter $index", null)
        }
    } catch (e: Exception) {
        callback.error("EXCEPTION", e.message, null)
    }
}
