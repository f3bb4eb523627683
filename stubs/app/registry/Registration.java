// Stand-in for one registration: the registry it writes to and the key it writes under.
package app.registry;

public final class Registration {
    public final app.services.ServiceRegistry handler;
    public final Object target;

    public Registration(app.services.ServiceRegistry handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}
