// Stand-in for media3 DASH's Representation: only the members this code uses.
package manifest;

import java.util.List;

public abstract class MediaSpec {
    /** The base URLs (Entry), in order of preference. */
    public List<Entry> entries;

    /** The cache key, or null. */
    public abstract String getMediaId();
}
