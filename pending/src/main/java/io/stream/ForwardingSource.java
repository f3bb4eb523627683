package io.stream;

import java.io.IOException;

/**
 * Passes every call through to the wrapped source unchanged, so subclasses only override the calls
 * they want to intercept.
 */
public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        d6.j.f(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() {
        // Rethrows whatever the delegate's close throws, checked exceptions included, even though
        // close declares none.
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
        d6.j.f(sink, "sink");
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
