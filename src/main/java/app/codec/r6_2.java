package app.codec;

import java.io.File;
import java.util.Map;

import org.readium.r2.shared.util.Url;

/** UriUtils under the short names PublicationContainer calls: a isValidUri, c getByEquivalentKey, e fileToUrl. */
public abstract class r6_2 extends UriUtils {
    public static boolean a(String value) {
        return isValidUri(value);
    }

    public static Object c(P8.A_2 key, Map map) {
        return getByEquivalentKey((Url) key, map);
    }

    public static org.readium.r2.shared.util.AbsoluteUrl e(File file) {
        return fileToUrl(file);
    }
}
