// Stand-in for the completion record a CancellableTask is handed when its work ends.
package app.dispatch;

public interface CompletionHandle {
}
