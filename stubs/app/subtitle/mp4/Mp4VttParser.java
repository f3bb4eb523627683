// Stand-in for media3's Mp4VttParser: only the constructor this code calls.
package app.subtitle.mp4;

import app.subtitle.SubtitleParser;

public final class Mp4VttParser implements SubtitleParser {
    public final int kind;

    public Mp4VttParser(int kind) {
        this.kind = kind;
    }
}
