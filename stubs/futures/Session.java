// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: its tag, future and cancellation future.
package futures;

public final class Session {
    /** The tag describing the future (the resolver's class, or what it returned). */
    public Object result;
    public Handle handle;
    public Store store;
}
