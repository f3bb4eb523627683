// Stand-in for an R8-merged Runnable of media3; kind 8 tells the audio sink listener (target) that the track of
// this configuration (payload) was released.
package b5;

public final class h_2 implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public h_2(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((androidx.media3.exoplayer.audio.AudioSink.Listener) target).onAudioTrackReleased((androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) payload);
    }
}
