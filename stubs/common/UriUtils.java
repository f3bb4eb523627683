// Stand-in for media3's UriUtil and Assertions as DASH's data-spec builder uses them: only the members this code uses.
package common;

import android.net.Uri;

public final class UriUtils {
    /** referenceUri resolved against baseUri (RFC 3986). */
    public static Uri resolve(String baseUri, String referenceUri) {
        if (baseUri == null) {
            return Uri.parse(referenceUri);
        }
        // A base that java.net.URI rejects, such as one with a space, throws
        // IllegalArgumentException here; media3's UriUtil parses such strings itself.
        return Uri.parse(java.net.URI.create(baseUri).resolve(referenceUri).toString());
    }

    /** Returns reference; throws NullPointerException with message when it is null. */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
