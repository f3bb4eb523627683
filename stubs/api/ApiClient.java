// Stand-in for GMS's Api.Client: disconnect with a reason.
package api;

public interface ApiClient {
    void disconnect(String reason);
}
