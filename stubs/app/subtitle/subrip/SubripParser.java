// Stand-in for media3's SubripParser: only the constructor this code calls.
package app.subtitle.subrip;

import app.subtitle.SubtitleParser;

public final class SubripParser implements SubtitleParser {
    public SubripParser() {
    }
}
