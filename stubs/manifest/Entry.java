// Stand-in for media3 DASH's BaseUrl: only the members this code uses.
package manifest;

public final class Entry {
    public final String uri;

    public Entry(String uri) {
        this.uri = uri;
    }
}
