// Stand-in for a service created by a factory for a service context.
package app.instance;

public final class ServiceInstance {
    public final app.factory.ServiceFactory factory;
    public final app.publication.ServiceContext context;

    public ServiceInstance(app.factory.ServiceFactory factory, app.publication.ServiceContext context) {
        this.factory = factory;
        this.context = context;
    }
}
