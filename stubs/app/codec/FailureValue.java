// Stand-in for Guava's AbstractFuture.Failure: the stored outcome of a future that failed.
package app.codec;

public final class FailureValue {
    public final Throwable cause;

    public FailureValue(Throwable cause) {
        // A null cause is kept here, where Guava's Failure rejects it.
        this.cause = cause;
    }
}
