// Stand-in for a positions service over a publication view, with its fallback.
package app.reading;

public final class PositionResolver {
    public final app.publication.ResolverChain resolverChain;
    public final app.fallback.FallbackFactory fallback;

    public PositionResolver(app.publication.ResolverChain resolverChain, app.fallback.FallbackFactory fallback) {
        this.resolverChain = resolverChain;
        this.fallback = fallback;
    }
}
