/*
 * Builds a MediaItem whose uri is cacheKey resolved against options.baseUri.
 */
package app.codec;

import android.net.Uri;

import common.UriUtils;
import datasource.MediaItem;
import extras.EmptyExtras;
import manifest.BuildOptions;
import manifest.Entry;
import manifest.MediaSpec;

public abstract class MediaItemBuilder {
    public static MediaItem build(MediaSpec descriptor, String cacheKey, BuildOptions options, int playWhenReady) {
        Uri resolved = UriUtils.resolve(cacheKey, options.baseUri);
        String mediaId = descriptor.getMediaId();
        // With no media id on the spec, the first entry's uri, resolved against the same base, is
        // used instead; entries must then be non-empty or get(0) fails.
        if (mediaId == null) {
            mediaId = UriUtils.resolve(((Entry) descriptor.entries.get(0)).uri, options.baseUri).toString();
        }
        // Checked only after the media id is worked out, so a null uri fails here, before the
        // MediaItem is built.
        UriUtils.requireNonNull(resolved, "The uri must be set.");
        return new MediaItem(resolved, 1, null, EmptyExtras.EMPTY, options.first, options.second, mediaId, playWhenReady);
    }
}
