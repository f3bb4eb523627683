// Stand-in for media3's SsaParser: only the constructor this code calls.
package app.subtitle.ssa;

import java.util.List;
import app.subtitle.SubtitleParser;

public final class SsaParser implements SubtitleParser {
    public final List initializationData;

    /**
     * Only keeps the list, whereas media3's SsaParser parses the format line and header from it.
     */
    public SsaParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
