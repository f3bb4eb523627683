// Stand-in for Guava's SequentialExecutor worker states.
package executor;

public enum WorkerState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
