// Stand-in for GMS's client connection: its API client, resumed on request.
package apiclient;

public class ClientConnection {
    public api.ApiClient client;

    public void resumeConnection() {
    }
}
