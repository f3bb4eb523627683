// Stand-in for Readium's EPUB navigator settings and EpubDefaults: the values the settings code reads; EpubPreferences
// is the stand-in epub.ReaderPreferences.
package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.navigator.preferences.Spread
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.util.Language

data class EpubSettings(
    val backgroundColor: Any?, val columnCount: ColumnCount, val fontFamily: Any?, val fontSize: Double,
    val fontWeight: Double?, val hyphens: Boolean?, val imageFilter: Any?, val language: Language?,
    val letterSpacing: Double?, val ligatures: Boolean?, val lineHeight: Double?, val pageMargins: Double,
    val paragraphIndent: Double?, val paragraphSpacing: Double?, val publisherStyles: Boolean,
    val readingProgression: ReadingProgression, val scroll: Boolean, val spread: Spread, val textAlign: Any?,
    val textColor: Any?, val textNormalization: Boolean, val theme: Theme, val typeScale: Double?,
    val verticalText: Boolean, val wordSpacing: Double?
)

/**
 * Empty in this stub. Readium's EpubDefaults holds the fallback values for the EPUB preferences.
 */
class EpubDefaults

typealias EpubPreferences = epub.ReaderPreferences
