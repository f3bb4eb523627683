/*
 * Provider with no entries. Headers and iteration are empty, open returns null for every non-null
 * URL, and close does nothing.
 */
package app.resource;

import util.Href;

import java.util.Iterator;
import java.util.Set;

public final class EmptyResourceProvider implements ResourceProvider {

    @Override
    public final void close() { }

    @Override
    public final Set<Href> headers() {
        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final Iterator<Href> iterator() {
        return (Iterator<Href>) (Iterator<?>) kotlin.collections.EmptyIterator.INSTANCE;
    }

    @Override
    public final ResourceSource open(Href url) {
        // The URL must still be non-null even though the result is always null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        return null;
    }

}
