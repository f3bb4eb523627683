// Stand-in for GMS's sign-in coordinator: reports connection results to its listener.
package apiclient;

public class SignInCoordinator {
    public Listener listener;

    public interface Listener {
        void report(connection.ConnectionStatus status);
    }
}
