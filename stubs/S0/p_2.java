// Stand-in for media3's AudioSink listener (R8 name), notified after an AudioTrack is released.
package S0;

public interface p_2 {
}
