// Stand-in for the PDF navigator's private Locations.pageIndex (obfuscated r2.a_2.a): the 0-based page of a PDF locator.
package r2;

import org.readium.r2.shared.publication.Locator;

public final class a_2 {
    private a_2() {
    }

    /** The page of a "page=N" fragment, else of the position, less one; 0 when neither is given. */
    public static int a(Locator.Locations locations) {
        for (String fragment : locations.getFragments()) {
            if (fragment.startsWith("page=")) {
                try {
                    return Math.max(0, Integer.parseInt(fragment.substring(5)) - 1);
                } catch (NumberFormatException ignored) {
                    // not a page number
                }
            }
        }
        Integer position = locations.getPosition();
        return position != null ? Math.max(0, position - 1) : 0;
    }
}
