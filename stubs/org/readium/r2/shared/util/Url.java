// Stand-in for Readium's Url (org.readium.r2.shared.util.Url): only the members this code calls.
package org.readium.r2.shared.util;

import android.net.Uri;

public abstract class Url {
    private final Uri uri;

    protected Url(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return uri;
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
