/*
 * Adapts a StatefulSource to a blocking InputStream. Each read, and close, runs a coroutine
 * through runBlocking while holding the stream's lock. The stream keeps its own byte position and
 * computes the total length lazily. Skip, mark and reset only move that position. Failed Try
 * results are turned into a Throwable by the mapper and thrown unchecked, and coroutine
 * interruptions escape the same way.
 */
package app.resource;

import app.dispatch.SwitchLambda;
import app.source.StatefulSource;
import util.FailureResult;
import util.Result;
import util.Success;

import java.io.InputStream;
import java.util.NoSuchElementException;

/**
 * An InputStream reading from a source through blocking coroutine calls.
 */
public final class ChunkInputStream extends InputStream {

    /**
     * Initial mark, so a reset before any mark returns the position to 0.
     */
    public static final int EMPTY_MARK = 0;

    public final StatefulSource source;
    /**
     * Turns the value of a Try.Failure into the Throwable that unwrap throws.
     */
    public final kotlin.jvm.functions.Function1 mapper;
    /**
     * Evaluated on the first call to available() or skip() and read back as a long.
     */
    public final kotlin.Lazy length;
    /**
     * Set only after the source's close finishes, so if closing throws the flag stays false and
     * close may run again.
     */
    public boolean closed;
    public long markPosition;
    /**
     * Offset of the next byte; read and skip advance it and reset moves it back to the mark.
     */
    public long position;

    public ChunkInputStream(StatefulSource stream, kotlin.jvm.functions.Function1 mapper) {
        this.source = stream;
        this.mapper = mapper;

        this.length = kotlin.LazyKt.lazy(new SwitchLambda(this, 11));

        this.position = 0L;
        this.markPosition = EMPTY_MARK;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("InputStream is closed.");
        }
    }

    /**
     * A success returns its value. A failure's value goes through the mapper and is thrown without
     * a checked declaration. Any other Result type ends in NoWhenBranchMatchedException.
     */
    public final Object unwrap(Result unwrapped) {
        if (unwrapped instanceof org.readium.r2.shared.util.Try.Success) {
            return ((org.readium.r2.shared.util.Try.Success) unwrapped).getValue();
        } else if (unwrapped instanceof org.readium.r2.shared.util.Try.Failure) {
            Object cause = ((org.readium.r2.shared.util.Try.Failure) unwrapped).getValue();
            throw rethrow((Throwable) this.mapper.invoke(cause));
        } else {
            throw rethrow(new kotlin.NoWhenBranchMatchedException());
        }
    }

    @Override
    public int available() {
        checkNotClosed();
        long lengthLong = ((Number) length.getValue()).longValue();
        // Remaining bytes are the length minus the position, narrowed to int; for example, length
        // 10 and position 4 give 6.
        return (int) (lengthLong - position);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (!this.closed) {
                // The source is closed in a blocking coroutine under the lock. closed is set
                // afterwards, so a second call does nothing.
                try { kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CloseCoroutine(this, null)); } catch (InterruptedException e) { throw rethrow(e); }
                this.closed = true;
            }
        }
    }

    @Override
    public void mark(int readLimit) {
        synchronized (this) {
            checkNotClosed();
            // readLimit is ignored, and the mark stays valid however far the stream is read past
            // it.
            this.markPosition = position;
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        synchronized (this) {
            checkNotClosed();
            if (available() > 0) {
                // Position advances by one before the empty-array check, so an empty result still
                // moves it before NoSuchElementException is thrown.
                byte[] value; try { value = (byte[]) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AuthSession(this, null)); } catch (InterruptedException e) { throw rethrow(e); }
                position += 1L;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
                if (value.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                // The mask maps the signed byte into 0..255, so byte -1 is returned as 255 and
                // cannot be confused with end of stream.
                return value[0] & 255;
            }
        }
        // Reached only when no bytes remain.
        return -1;
    }

    @Override
    public void reset() {
        synchronized (this) {
            checkNotClosed();
            long mark = markPosition;
            position = mark;
        }
    }

    @Override
    public long skip(long n) {
        synchronized (this) {
            checkNotClosed();
            // n is not range-checked, so a negative n moves the position backward; for example,
            // position 8 with n = -3 gives 5 and returns -3.
            long skipped = position + n;

            long maxLength = ((Number) length.getValue()).longValue();
            // Example: length 10, position 8, n = 5 gives 13, which is clamped to 10, so the
            // method returns 2.
            if (skipped > maxLength) {
                // Stop at the end of the stream.
                skipped = maxLength;
            }
            long difference = skipped - position;
            position = skipped;
            return difference;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        synchronized (this) {
            checkNotClosed();
            if (available() > 0) {
                // Never requests past the end; with 3 bytes left and len 8, only 3 are requested.
                if (len > available()) {
                    len = available();
                }

                Object value; try { value = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ReadChunk(this, len, null)); } catch (InterruptedException e) { throw rethrow(e); }
                byte[] bytes = (byte[]) value;
                // The returned chunk must not exceed the requested length.
                if (bytes.length > len) {
                    throw new IllegalStateException("Check failed.");
                }
                // Copies the whole chunk to b starting at off. The position moves by the actual
                // count, which may be fewer than len.
                kotlin.collections.ArraysKt.copyInto(bytes, b, off, 0, bytes.length);
                position += bytes.length;

                return bytes.length;
            }
        }
        return -1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
