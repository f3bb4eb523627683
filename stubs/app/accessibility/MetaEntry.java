// Stand-in for Readium's EPUB MetadataItem (sealed base of MetaItem and MetaLink): id, refines and children.
package app.accessibility;

import java.util.List;

public abstract class MetaEntry {
    public final String id;
    public final String refines;
    public final List children;

    protected MetaEntry(String id, String refines, List children) {
        this.id = id;
        this.refines = refines;
        this.children = children;
    }

    public final String getId() {
        return id;
    }
}
