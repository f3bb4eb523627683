// Stand-in for media3's DefaultAudioSink statics that its asynchronous AudioTrack release uses: the lock, the release
// executor and the count of pending releases.
package androidx.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private DefaultAudioSink() {
    }
}
