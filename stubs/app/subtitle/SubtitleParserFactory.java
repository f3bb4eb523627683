// Stand-in for media3's SubtitleParser.Factory: supportsFormat, getCueReplacementBehavior and create.
package app.subtitle;

import app.media.TrackFormat;

public interface SubtitleParserFactory {
    boolean supportsTextMime(TrackFormat format);

    int getTextTrackType(TrackFormat format);

    SubtitleParser createSubtitleDecoder(TrackFormat format);
}
