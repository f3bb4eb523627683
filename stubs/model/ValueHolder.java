// Stand-in for a holder whose source exposes its entries (values) to be turned into a map.
package model;

import java.util.Collection;

public class ValueHolder {
    public Source source;

    public static class Source {
        public Collection values;
    }
}
