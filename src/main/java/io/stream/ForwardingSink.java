/*
 * Base Sink that passes writes, flush, close and timeout straight to a wrapped sink. Subclasses
 * override write or other members to act on data before forwarding it.
 */
package io.stream;
import okio.Buffer; import okio.Sink; import okio.Timeout;
import java.io.IOException;

public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same sink as delegate().
     */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    public final Sink delegate() {
        return delegate;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // byteCount is passed through unchecked, so range rules are those of the delegate.
        delegate.write(source, byteCount);
    }

    @Override
    public String toString() {
        // A subclass named Counting wrapping sink S prints as "Counting(S)".
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
