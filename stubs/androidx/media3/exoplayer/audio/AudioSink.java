// Stand-in for media3's AudioSink: its Listener, told when an AudioTrack has been released, and the AudioTrackConfig
// handed to it.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
        void onAudioTrackReleased(AudioTrackConfig audioTrackConfig);
    }

    /**
     * Carries no fields here, unlike media3's.
     */
    final class AudioTrackConfig {
    }
}
