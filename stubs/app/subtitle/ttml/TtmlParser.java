// Stand-in for media3's TtmlParser: only the constructor this code calls.
package app.subtitle.ttml;

import app.subtitle.SubtitleParser;

public final class TtmlParser implements SubtitleParser {
    public TtmlParser() {
    }
}
