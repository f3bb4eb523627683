// Stand-in for Readium's MediaType parser (MediaType(string)): null when the string is not a media type.
package app.codec;

import org.readium.r2.shared.util.mediatype.MediaType;

public final class I7_2 {
    public static MediaType a(String string) {
        try {
            return new MediaType(string);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
