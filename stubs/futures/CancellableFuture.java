// Stand-in for a cancellable future (cancel(true) interrupts a running task).
package futures;

public interface CancellableFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
