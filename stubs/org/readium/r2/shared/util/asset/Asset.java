// Stand-in for Readium's Asset (a retrieved file and its format; a ZIP is a ContainerAsset whose container reads the archive's entries).
package org.readium.r2.shared.util.asset;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.RelativeUrl;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.data.ReadError;
import org.readium.r2.shared.util.mediatype.MediaType;
import org.readium.r2.shared.util.resource.Resource;

public class Asset implements org.readium.r2.shared.util.Closeable {
    private final File file;
    private final MediaType format;
    private final Container<Resource> container;

    public Asset(File file, MediaType format, Container<Resource> container) {
        this.file = file;
        this.format = format;
        this.container = container;
    }

    public File getFile() {
        return file;
    }

    public MediaType getFormat() {
        return format;
    }

    /** The archive's entries for a ZIP asset, null for a single resource. */
    public Container<Resource> getContainer() {
        return container;
    }

    @Override
    public void close() {
        if (container != null) container.close();
    }

    /** A ZIP archive read with java.util.zip: its file entries under their percent-encoded paths. */
    public static final class ZipContainer implements Container<Resource> {
        private final ZipFile zip;
        private final Map<Url, ZipEntry> entries = new LinkedHashMap<>();

        public ZipContainer(ZipFile zip) {
            this.zip = zip;
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                ZipEntry entry = all.nextElement();
                if (entry.isDirectory()) continue;
                Uri uri = Uri.parse(Uri.encode(entry.getName(), "$&+,/:=@"));
                if (uri.isRelative()) entries.put(new RelativeUrl(uri), entry);
            }
        }

        @Override
        public Set<Url> getEntries() {
            return Collections.unmodifiableSet(entries.keySet());
        }

        @Override
        public Resource get(Url url) {
            ZipEntry entry = entries.get(url instanceof RelativeUrl ? url : null);
            if (entry == null && url instanceof RelativeUrl) entry = entries.get(url.removeFragment().removeQuery());
            return entry == null ? null : new EntryResource(zip, entry);
        }

        @Override
        public void close() {
            try {
                zip.close();
            } catch (IOException ignored) {
                // already closed or unreadable: nothing left to release
            }
        }
    }

    /** One ZIP entry; read(range) answers at once (the JVM form of Readium's suspend read). */
    public static final class EntryResource implements Resource {
        private final ZipFile zip;
        private final ZipEntry entry;

        EntryResource(ZipFile zip, ZipEntry entry) {
            this.zip = zip;
            this.entry = entry;
        }

        @Override
        public AbsoluteUrl getSourceUrl() {
            return null;
        }

        @Override
        public Object properties(Continuation continuation) {
            return new Try.Success<>(Collections.<String, Object>emptyMap());
        }

        @Override
        public Object length(Continuation continuation) {
            long size = entry.getSize();
            if (size >= 0) return new Try.Success<>(size);
            Object bytes = read(null, continuation);
            if (bytes instanceof Try.Success) return new Try.Success<>((long) ((byte[]) ((Try.Success) bytes).getValue()).length);
            return bytes;
        }

        @Override
        public Object read(LongRange range, Continuation continuation) {
            try (InputStream in = zip.getInputStream(entry)) {
                byte[] all = readAll(in);
                if (range == null) return new Try.Success<>(all);
                int start = (int) Math.max(0, Math.min(range.getFirst(), all.length));
                int end = (int) Math.max(start, Math.min(range.getLast() + 1, all.length));
                byte[] part = new byte[end - start];
                System.arraycopy(all, start, part, 0, part.length);
                return new Try.Success<>(part);
            } catch (IOException | RuntimeException e) {
                return new Try.Failure<>(new EntryReadError(entry.getName(), e));
            }
        }

        @Override
        public void close() {
        }

        private static byte[] readAll(InputStream in) throws IOException {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Reading an entry failed. */
    public static final class EntryReadError implements ReadError {
        private final String message;

        EntryReadError(String name, Exception cause) {
            this.message = "Cannot read " + name + ": " + cause;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public org.readium.r2.shared.util.Error getCause() {
            return null;
        }
    }
}
