// Stand-in for the manager of waiting and active tracks: only the members this code uses; how an entry is updated is the real manager's.
package tracks;

import java.util.HashMap;
import java.util.HashSet;

public abstract class TrackManager {
    public final HashSet<TrackEntry> waiting = new HashSet<>();
    public final HashSet<TrackEntry> active = new HashSet<>();
    public final HashMap<Object, TrackEntry> byKey = new HashMap<>();

    public abstract void update(TrackEntry entry);
}
