// Stand-in for media3 DASH's RangedUri (a byte range of a uri relative to a base): only the members this code uses.
package manifest;

public final class BuildOptions {
    /** The reference uri, resolved against a base url. */
    public final String baseUri;
    /** The range's start. */
    public final long first;
    /** The range's length, or -1. */
    public final long second;

    public BuildOptions(String baseUri, long first, long second) {
        this.baseUri = baseUri;
        this.first = first;
        this.second = second;
    }
}
