// Stand-in for ExoPlayer's Subtitle (obfuscated S1.d_2): getCues (E), getNextEventTimeIndex (j), getEventTime (v), getEventTimeCount (M).
package S1;

import java.util.List;

public interface d_2 {
    List E(long timeUs);

    int j(long timeUs);

    long v(int index);

    int M();
}
