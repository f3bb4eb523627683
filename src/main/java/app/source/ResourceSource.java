/*
 * Reads a local file through a single RandomAccessFile that openResource opens on first use and
 * keeps; if opening fails, it keeps the failure instead. Length comes from the open file. A whole
 * read is a range read from 0 to length - 1, and every range is clamped to the file before
 * reading. None of these methods suspends: each returns its Try directly and ignores the
 * continuation. I/O failures are wrapped as IoError inside a DataAccessException.
 */
package app.source;

import P8.FilePath;

import app.resource.DataAccessException;
import app.resource.ErrorCause;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Try;

/**
 * Readium's FileResource: a file read through one RandomAccessFile, opened on first use. Failures
 * to open or read are DataAccessExceptions.
 */
public class ResourceSource implements StatefulSource, app.resource.ResourceSource {
    public final File file;
    public final AbsoluteUrl sourceUrl;
    /** The Try of the opened file, once openResource has run. */
    public Object opened;

    public ResourceSource(File file, AbsoluteUrl sourceUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.sourceUrl = sourceUrl;
    }

    /** An I/O failure accepted as a DataAccessException's cause. */
    public static final class IoError extends util.ExceptionFailure implements ErrorCause {
        public IoError(IOException exception) {
            super(exception);
        }
    }

    /** The Try of the opened RandomAccessFile. */
    public final Object openResource(Continuation continuation) {
        // Once opened is set it is not replaced, so a failed open is returned by every later call
        // without retrying.
        if (opened == null) {
            try {
                opened = new util.Success(new RandomAccessFile(file, "r"));
            } catch (IOException e) {
                opened = new util.FailureResult(new DataAccessException((ErrorCause) new IoError(e)));
            }
        }
        return opened;
    }

    /** length(): the file's length. */
    public static Object readBuffer(ResourceSource owner, Continuation continuation) {
        Object open = owner.openResource(continuation);
        if (!(open instanceof Try.Success)) {
            return open;
        }
        RandomAccessFile raf = (RandomAccessFile) ((Try.Success) open).getValue();
        try {
            return new util.Success(Long.valueOf(raf.length()));
        } catch (IOException e) {
            return new util.FailureResult(new DataAccessException((ErrorCause) new IoError(e)));
        }
    }

    /** read(null): the whole file. */
    public static Object readBytes(ResourceSource owner, Continuation continuation) {
        Object length = readBuffer(owner, continuation);
        if (!(length instanceof Try.Success)) {
            return length;
        }
        long size = ((Long) ((Try.Success) length).getValue()).longValue();
        // Example: a 10-byte file reads 0..9; an empty file gives 0..-1, which readRange turns
        // into an empty array.
        return readRange(owner, new LongRange(0L, size - 1), continuation);
    }

    /** read(range): the bytes of range, clamped to the file. */
    public static Object readRange(ResourceSource owner, LongRange range, Continuation continuation) {
        Object open = owner.openResource(continuation);
        if (!(open instanceof Try.Success)) {
            return open;
        }
        RandomAccessFile raf = (RandomAccessFile) ((Try.Success) open).getValue();
        try {
            // All reads share the file pointer of this one RandomAccessFile, so seek and readFully
            // must run together under its lock or concurrent reads could take each other's
            // position.
            synchronized (raf) {
                // Example: on a 10-byte file, range 5..100 becomes 5..9 and gives 5 bytes; range
                // 20..30 gives last 9 below first 20 and so an empty array.
                long first = Math.max(0L, range.getFirst());
                long last = Math.min(raf.length() - 1, range.getLast());
                if (last < first) {
                    return new util.Success(new byte[0]);
                }
                byte[] bytes = new byte[(int) (last - first + 1)];
                raf.seek(first);
                raf.readFully(bytes);
                return new util.Success(bytes);
            }
        } catch (IOException e) {
            return new util.FailureResult(new DataAccessException((ErrorCause) new IoError(e)));
        }
    }

    @Override
    public Object fetch(Continuation continuation) {
        return readBuffer(this, continuation);
    }

    @Override
    public Object writeTo(LongRange range, Continuation continuation) {
        return range == null ? readBytes(this, continuation) : readRange(this, range, continuation);
    }

    @Override
    public FilePath getScope() {
        // The URL is not null-checked in the constructor, so the scope can be null.
        return sourceUrl;
    }

    @Override
    public Object collect(Continuation continuation) {
        // A plain file has no extra properties, so this is always an empty map.
        return new util.Success(kotlin.collections.MapsKt.emptyMap());
    }

    @Override
    public void close() {
        // Only a successfully opened file holds something to close; a failed or never-run open
        // leaves nothing to do.
        if (opened instanceof Try.Success) {
            try {
                ((RandomAccessFile) ((Try.Success) opened).getValue()).close();
            } catch (IOException e) {
                // Closing is best effort, as in Readium.
            }
        }
    }
}
