// Stand-in for media3's audio-track release callback configuration (R8 name), passed through to the listener task.
package d1;

public class h_2 {
}
