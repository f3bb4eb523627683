// Stand-in for media3's Format: only the fields this code reads.
package app.media;

import java.util.List;

public final class TrackFormat {
    public final String mimeType;
    public final List initializationData;

    public TrackFormat(String mimeType, List initializationData) {
        this.mimeType = mimeType;
        this.initializationData = initializationData;
    }
}
