/*
 * Serves one ZIP entry of a PublicationContainer as a Resource. The container's backing is used as
 * a ZipFile, and each full or ranged read opens a new stream on the entry. read hands ranges to
 * readCachedEntry, close hands the loader to cleanTask, and the other Resource methods return
 * their Try values directly without suspending.
 */
package app.melmerix;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.readium.PublicationContainer;
import app.stream.CachedStream;
import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.resource.Resource;

/**
 * Readium's FileZipContainer.Entry: one entry of the ZIP archive of a PublicationContainer (kind
 * 3). Ranged reads go forward through one kept stream (readCachedEntry); close() drops it.
 */
public class ZipLoader implements Resource {
    public final PublicationContainer container;
    public final Url url;
    // The archive entry (the Kotlin readers pass it to ZipFile.getInputStream).
    public final ZipEntry entry;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public CachedStream cachedStream;

    public ZipLoader(PublicationContainer container, Url url, ZipEntry entry) {
        this.container = container;
        this.url = url;
        this.entry = entry;
    }

    @Override
    public AbsoluteUrl getSourceUrl() {
        // There is no absolute URL for the entry, so this is always null.
        return null;
    }

    @Override
    public Object properties(Continuation continuation) {
        return new Try.Success<>(Collections.<String, Object>emptyMap());
    }

    @Override
    public Object length(Continuation continuation) {
        // ZipEntry.getSize gives -1 when the archive does not record the size. In that case the
        // whole entry is read just to count its bytes: a 4096-byte entry of unknown size gives
        // 4096 after a full read.
        long size = entry.getSize();
        return new Try.Success<>(size >= 0 ? size : (long) readFully().length);
    }

    @Override
    public Object read(LongRange range, Continuation continuation) {
        return CachedEntryLoaderKt.readCachedEntry(range, this, continuation);
    }

    /** The whole entry. */
    public byte[] readFully() {
        // The cast throws if the container's backing is not a ZipFile. try-with-resources closes
        // the stream even when reading fails. IOException becomes UncheckedIOException because
        // this method declares no checked exceptions.
        try (InputStream in = ((ZipFile) container.backing).getInputStream(entry)) {
            return kotlin.io.ByteStreamsKt.readBytes(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes of the range, read from the start of the entry. */
    public byte[] readRange(LongRange range) {
        // Each call opens a fresh stream at offset 0, so the range is reached by reading forward
        // from the entry's start. The CachedStream is closed on return.
        try (CachedStream in = new CachedStream(0L, ((ZipFile) container.backing).getInputStream(entry))) {
            return in.read(range);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        CacheCleanerKt.cleanTask(this);
    }
}
