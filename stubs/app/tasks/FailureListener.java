// Stand-in for play-services-tasks' OnFailureListener: onFailure(Exception).
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
