/*
 * Retrieves the file as an asset and opens it with the plugin's retriever and opener, logging and
 * returning null if either step fails. Without fonts, the opened publication is returned as it is.
 * With fonts, one Link per font is added to the manifest's resources, and a new Publication is
 * built over a container that combines the original one with a font container, using a default
 * ServicesBuilder.
 */
package app.readium

import android.util.Log
import org.readium.r2.shared.publication.Href
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Manifest
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.Url
import org.readium.r2.shared.util.mediatype.MediaType
import java.io.File

/**
 * Open a publication from [path].
 * When [fonts] are given, they are added to the publication's resources
 * and served from an extra container.
 */
internal suspend fun openPublication(
    path: String,
    fonts: List<FontDecl>,
    plugin: ReadiumPlugin,
): Publication? {
    // Existence and size are only logged; a missing file is not rejected here and is left to the
    // retriever to fail.
    val file = File(path)
    Log.i(
        "ReadiumPlugin",
        "loadPublication: path=$path, exists=${file.exists()}, " +
            "size=${file.length()}, fonts=${fonts.size}"
    )


    val asset = plugin.assetRetriever.retrieve(file).let {
        when (it) {
            is Try.Success -> it.value
            is Try.Failure -> {
                Log.e("ReadiumPlugin", "assetRetriever.retrieve FAILED: ${it.value}")
                return null
            }
        }
    }

    val publication = plugin.publicationOpener.open(asset).let {
        when (it) {
            is Try.Success -> it.value
            is Try.Failure -> {
                Log.e("ReadiumPlugin", "publicationOpener.open FAILED: ${it.value}")
                // The asset is closed here because no publication was built from it.
                asset.close()
                return null
            }
        }
    }

    // With no fonts, the opened publication is returned unchanged.
    if (fonts.isEmpty()) return publication

    // Fonts whose entry path cannot be parsed get no manifest link, but the font container still
    // receives the full list.
    val extraLinks = fonts.mapNotNull { font ->
        val url = app.accessibility.PublicationParser.parseUrl(font.entryPath()) ?: return@mapNotNull null
        // The match is case-sensitive, and unknown extensions fall back to TTF, so both "ttc" and
        // "WOFF" are declared as TTF.
        val mediaType = when (font.ext) {
            "ttf"   -> MediaType.TTF
            "otf"   -> MediaType.OTF
            "woff"  -> MediaType.WOFF
            "woff2" -> MediaType.WOFF2
            else    -> MediaType.TTF
        }
        Link(Href(url), mediaType)
    }

    // Font links are appended after the existing resources, so the original order is kept.
    val manifest = publication.manifest.copy(resources = publication.manifest.resources + extraLinks)
    val fontContainer = FontContainer(fonts)
    return Publication(
        manifest,
        FontContainer(publication.container, fontContainer),
        Publication.ServicesBuilder(),
    )
}

/** The manifest with other resources (Readium's data-class copy). */
private fun Manifest.copy(resources: List<Link>): Manifest =
    Manifest(metadata, links, readingOrder, resources, tableOfContents)

/** The font container (PublicationContainer kind 0) and the composite of containers (kind 2). */
private typealias FontContainer = PublicationContainer
