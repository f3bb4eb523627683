// Stand-in for Readium's AbsoluteUrl(String): the absolute url of a string, or null.
package parsing;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Url;

public final class FilePathParser {
    private FilePathParser() {}

    public static AbsoluteUrl parse(String url) {
        Url parsed = Url.of(url);
        return parsed instanceof AbsoluteUrl ? (AbsoluteUrl) parsed : null;
    }
}
