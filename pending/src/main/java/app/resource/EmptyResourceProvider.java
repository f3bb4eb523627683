package app.resource;

import util.Href;

import java.util.Iterator;
import java.util.Set;

/**
 * Provider with no resources: close does nothing, and open returns null for every url.
 */
public final class EmptyResourceProvider implements ResourceProvider {

    @Override
    public final void close() { }

    @Override
    public final Set<Href> headers() {
        return Q5.t_2.a;
    }

    @Override
    public final Iterator<Href> iterator() {
        return Q5.q_2.a;
    }

    @Override
    public final ResourceSource open(Href url) {
        d6.j.f(url, "url");
        return null;
    }

}
