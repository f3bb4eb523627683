// Stand-in for Readium's Container: entries found by Url.
package org.readium.r2.shared.util.data;

import java.util.Iterator;
import java.util.Set;

import org.readium.r2.shared.util.Closeable;
import org.readium.r2.shared.util.Url;

public interface Container<E extends Readable> extends Iterable<Url>, Closeable {
    Set<Url> getEntries();

    /** The entry at this url, or null when there is none. */
    E get(Url url);

    @Override
    default Iterator<Url> iterator() {
        return getEntries().iterator();
    }
}
