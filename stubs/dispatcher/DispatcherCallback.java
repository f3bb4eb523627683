// Stand-in for the callback built around a dispatcher.
package dispatcher;

public final class DispatcherCallback {
    public final Dispatcher dispatcher;

    public DispatcherCallback(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
