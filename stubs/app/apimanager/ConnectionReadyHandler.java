// Stand-in for GMS's GoogleApiManager connection-ready callback (zabu): the client it connects and the manager it reports to.
package app.apimanager;

public final class ConnectionReadyHandler {
    public final Object manager;
    public final Object client;
    public final Object apiKey;
    public Object accountAccessor;
    public Object scopes;
    public boolean ready;

    public ConnectionReadyHandler(Object manager, Object client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }
}
