/*
 * Base Source that forwards reads, close and timeout to a wrapped source. Subclasses override read
 * or other members to observe or change data on its way out.
 */
package io.stream;
import okio.Buffer; import okio.Source; import okio.Timeout;
import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same source as delegate().
     */
    public final Source _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() {
        // close declares no exceptions, so any Throwable from the delegate, including IOException,
        // is rethrown unchecked instead of being wrapped.
        try {
            delegate.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Source delegate() {
        return delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        // Returns the delegate's byte count, which under the Source contract is -1 at end of data.
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named Counting wrapping source S prints as "Counting(S)".
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
