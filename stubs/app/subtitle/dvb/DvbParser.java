// Stand-in for media3's DvbParser: only the constructor this code calls.
package app.subtitle.dvb;

import java.util.List;
import app.subtitle.SubtitleParser;

public final class DvbParser implements SubtitleParser {
    public final List initializationData;

    /**
     * Only keeps the list, whereas media3's DvbParser reads page ids from its first entry.
     */
    public DvbParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
