// Stand-in for Readium's EPUB MetadataItem.Meta: a <meta> property and value with its refinements.
package app.accessibility;

import java.util.List;

public final class MetaItem extends MetaEntry {
    public final String property;
    public final String value;
    public final String lang;
    public final String scheme;

    public MetaItem(String id, String refines, List children, String property, String value, String lang, String scheme) {
        super(id, refines, children);
        this.property = property;
        this.value = value;
        this.lang = lang;
        this.scheme = scheme;
    }
}
