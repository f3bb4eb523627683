/*
 * Wraps an int index as a Closable whose close only reads the index and changes no state.
 */
package app.reading;

import publication.Closable;

public final class IndexedCloseable implements Closable {

    public final int index;

    public IndexedCloseable(int index) {
        this.index = index;
    }

    private final void release() {}

    private final void reset() {}

    @Override
    public final void close() {
        int index = this.index;
    }
}
