// Stand-in for the builder scope a publication-open callback receives: its service registry.
package app.publication;

public final class OpenResult {
    public final app.services.ServiceRegistry registry;

    public OpenResult(app.services.ServiceRegistry registry) {
        this.registry = registry;
    }
}
