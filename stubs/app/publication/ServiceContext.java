// Stand-in for Readium's Publication.Service.Context: what a service factory receives.
package app.publication;

public final class ServiceContext {
    public final ResolverChain resolverChain;
    public final Object settings;

    public ServiceContext(ResolverChain resolverChain, Object settings) {
        this.resolverChain = resolverChain;
        this.settings = settings;
    }
}
