// Stand-in for Guava's AbstractFuture: a future whose outcome (a value, or a FailureValue) is kept in value once set.
package app.codec;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PendingFuture implements BaseFuture {
    /** Null until done; then the result, or a FailureValue. */
    public volatile Object value;
    private boolean cancelled;

    public synchronized boolean set(Object result) {
        if (value != null) {
            return false;
        }
        // A null result leaves the future pending while set still returns true, unlike Guava,
        // which completes it with null.
        value = result;
        notifyAll();
        return true;
    }

    public boolean setException(Throwable failure) {
        return set(new FailureValue(failure));
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        cancelled = true;
        // get then throws an ExecutionException wrapping this CancellationException, where Guava
        // throws the CancellationException itself; mayInterruptIfRunning is ignored.
        return setException(new java.util.concurrent.CancellationException());
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (value instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) value).cause);
        }
        return value;
    }
}
