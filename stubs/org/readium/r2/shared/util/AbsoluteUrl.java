// Stand-in for Readium's AbsoluteUrl: an absolute, hierarchical Url.
package org.readium.r2.shared.util;

import android.net.Uri;

public final class AbsoluteUrl extends Url implements P8.FilePath {
    public AbsoluteUrl(Uri uri) {
        super(uri);
    }
}
