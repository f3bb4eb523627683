// Stand-in for media3's AudioSink.Listener (R8 name): told when an AudioTrack has been released.
package S0;

public interface p_2 {
    void onAudioTrackReleased(Object audioTrackConfig);
}
