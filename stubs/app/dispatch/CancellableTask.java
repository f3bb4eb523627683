// Stand-in for a cancellable task: only the members this code uses.
package app.dispatch;

public interface CancellableTask {
    void handleCompletion(CompletionHandle handle);
}
