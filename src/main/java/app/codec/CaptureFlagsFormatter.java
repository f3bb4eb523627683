/*
 * Turns a capture-flags bitmask into a readable string of names joined by "|".
 */
package app.codec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CaptureFlagsFormatter {
    public static String describeCaptureFlags(int flags) {
        String name;
        ArrayList names = new ArrayList();
        // The order of these checks sets the output order, not the bit value: 4 comes first, then
        // 1, then 2. For example, flags 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", and bits
        // outside 1, 2 and 4 are ignored.
        if ((flags & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = names.iterator();
        // No known bit set, as with flags 0 or 8, gives an empty string; the separator is written
        // only between two names, never at the end.
        if (it.hasNext()) {
            while (true) {
                name = (String) it.next();
                sb.append(name);
                if (!it.hasNext()) {
                    break;
                }
                sb.append("|");
            }
        }
        return sb.toString();
    }
}
