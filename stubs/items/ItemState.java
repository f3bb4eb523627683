// Stand-in for a loader item's descriptor: only the members this code uses.
package items;

public final class ItemState {
    public final Object id;

    public ItemState(Object id) {
        this.id = id;
    }
}
