// Stand-in for a listener that knows its owner: only the members this code uses.
package listener;

public final class Listener {
    public final Object owner;

    public Listener(Object owner) {
        this.owner = owner;
    }
}
