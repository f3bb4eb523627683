// Stand-in for MediaBrowserServiceCompat's ServiceBinderImpl (not Flutter's messenger): the service it serves.
package app.service;

public final class BinaryMessenger {
    public final Object service;

    public BinaryMessenger(Object service) {
        this.service = service;
    }
}
