// Stand-in for media3's SubtitleParser: no member is called here.
package app.subtitle;

/**
 * Declares nothing, while media3's SubtitleParser declares parse and getCueReplacementBehavior.
 */
public interface SubtitleParser {
}
