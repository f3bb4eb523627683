// Stand-in for media3's MediaMetricsListener: the platform playback session it reports to.
package analytics;

import android.media.metrics.PlaybackSession;

public final class MetricsReporter {
    public final PlaybackSession playbackSession;

    public MetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
