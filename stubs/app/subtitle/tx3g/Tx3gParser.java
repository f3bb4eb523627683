// Stand-in for media3's Tx3gParser: only the constructor this code calls.
package app.subtitle.tx3g;

import java.util.List;
import app.subtitle.SubtitleParser;

public final class Tx3gParser implements SubtitleParser {
    public final List initializationData;

    /**
     * Only keeps the list, whereas media3's Tx3gParser reads default style values from it.
     */
    public Tx3gParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
