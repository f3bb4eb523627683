package app.accessibility;

import org.readium.r2.shared.util.Url;

/** PublicationParser.parseUrl under the name PublicationContainer calls (i). */
public final class L_2 {
    private L_2() {
    }

    public static Url i(String url) {
        return PublicationParser.parseUrl(url);
    }
}
