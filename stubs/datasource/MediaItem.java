// Stand-in for media3's DataSpec (what to load: uri, method, body, headers, range, cache key, flags).
package datasource;

import android.net.Uri;

import java.util.Map;

public final class MediaItem {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * No argument checks here; DataSpec rejects a negative position or a length that is neither
     * positive nor C.LENGTH_UNSET.
     */
    public MediaItem(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders, long position, long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
