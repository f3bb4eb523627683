// Stand-in for Readium's DecorationChange item: a decoration with its locator, serialisable to JSON.
package decor;

import org.json.JSONObject;

public abstract class DecorationItem {
    public Locator locator;
    public Object decoration;

    public Locator getLocator() {
        return locator;
    }

    public Object getDecoration() {
        return decoration;
    }

    public abstract JSONObject toJson();

    /** The decorated place: its href. */
    public static class Locator {
        public links.LinkHref href;

        public links.LinkHref getHref() {
            return href;
        }
    }
}
