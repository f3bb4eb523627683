// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (attachCompleter = run) over this copy's completer.
package futures;

public interface Task {
    /** Attaches the session (the completer); the returned object, if any, tags the future. */
    Object run(Session session) throws Exception;
}
