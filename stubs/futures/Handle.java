// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the future a completer resolves.
package futures;

public final class Handle {
    public final Session session;
    /** The future's delegate, which records its failure. */
    public final Reporter reporter = new Reporter();

    public Handle(Session session) {
        this.session = session;
    }

    public static final class Reporter {
        public Throwable failure;

        /** Fails the future with t; false when it was already failed. */
        public boolean report(Throwable t) {
            // Unlike androidx, an earlier success or cancellation does not block this.
            if (failure != null) {
                return false;
            }
            failure = t;
            return true;
        }
    }
}
