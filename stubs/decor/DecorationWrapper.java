// Stand-in for the wrapper the adapter puts around each decoration of a group.
package decor;

public final class DecorationWrapper {
    public final DecorationItem item;

    public DecorationWrapper(DecorationItem item) {
        this.item = item;
    }

    public DecorationItem getItem() {
        return item;
    }
}
