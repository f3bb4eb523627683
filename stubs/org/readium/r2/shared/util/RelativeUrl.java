// Stand-in for Readium's RelativeUrl: a relative Url.
package org.readium.r2.shared.util;

import android.net.Uri;

public final class RelativeUrl extends Url {
    public RelativeUrl(Uri uri) {
        super(uri);
    }
}
