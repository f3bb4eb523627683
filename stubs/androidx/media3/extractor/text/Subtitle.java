// Stand-in for media3's Subtitle: cues at a time, the event times and their count.
package androidx.media3.extractor.text;

import java.util.List;

public interface Subtitle {
    List getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
