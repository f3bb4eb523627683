// Stand-in for media3's DefaultAudioSink statics (R8 name): j0 = release lock, k0 = release executor, l0 = pending releases.
package d1;

import java.util.concurrent.ExecutorService;

public final class w_2 {
    public static final Object j0 = new Object();
    public static ExecutorService k0;
    public static int l0;

    private w_2() {
    }
}
