// Stand-in for Readium's Url (org.readium.r2.shared.util.Url): only the members this code calls.
package org.readium.r2.shared.util;

import android.net.Uri;

public abstract class Url implements util.Href, links.Href {
    private final Uri uri;

    protected Url(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return uri;
    }

    /** The decoded path. */
    public String getPath() {
        return uri.getPath();
    }

    /** A Url for the parsed Uri: an AbsoluteUrl when it has a scheme, else a RelativeUrl. */
    static Url of(Uri uri) {
        return uri.isAbsolute() ? new AbsoluteUrl(uri) : new RelativeUrl(uri);
    }

    /** The Url of a string, or null when it is not a valid URI. */
    public static Url of(String url) {
        try {
            return of(new java.net.URI(url));
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }

    private static Url of(java.net.URI uri) {
        return of(Uri.parse(uri.toString()));
    }

    /** The given url resolved against this one (an absolute url is returned as it is). */
    public Url resolve(Url url) {
        if (url instanceof AbsoluteUrl) return url;
        return of(java.net.URI.create(toString()).resolve(java.net.URI.create(url.toString())));
    }

    /** The given url made relative to this one, when it is under it; else the url as it is. */
    public Url relativize(Url url) {
        return of(java.net.URI.create(toString()).relativize(java.net.URI.create(url.toString())));
    }

    /** This url without its fragment. */
    public Url removeFragment() {
        return of(uri.buildUpon().fragment(null).build());
    }

    /** This url without its query. */
    public Url removeQuery() {
        return of(uri.buildUpon().clearQuery().build());
    }

    /** This url with its dot segments removed and its scheme and host lower-cased. */
    public Url normalize() {
        java.net.URI u = java.net.URI.create(toString()).normalize();
        Uri parsed = Uri.parse(u.toString());
        Uri.Builder builder = parsed.buildUpon();
        if (parsed.getScheme() != null) builder.scheme(parsed.getScheme().toLowerCase(java.util.Locale.ROOT));
        if (parsed.getEncodedAuthority() != null) builder.encodedAuthority(parsed.getEncodedAuthority().toLowerCase(java.util.Locale.ROOT));
        return of(builder.build());
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
