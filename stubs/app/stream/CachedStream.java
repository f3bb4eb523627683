// Stand-in for Readium's CountingInputStream: an input stream that counts its position and reads byte ranges going forward.
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.ranges.LongRange;

public class CachedStream extends FilterInputStream {
    private long position;

    public CachedStream(long initialPosition, InputStream in) {
        super(in);
        this.position = initialPosition;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) position++;
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) position += n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        position += skipped;
        return skipped;
    }

    /** The bytes of the range (cut at the end of the stream); the position must not be past its start. */
    public byte[] read(LongRange range) {
        try {
            if (range.getFirst() < position) throw new IllegalArgumentException("Cannot read backward");
            while (position < range.getFirst()) {
                if (skip(range.getFirst() - position) <= 0 && read() < 0) return new byte[0];
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long left = range.getLast() - range.getFirst() + 1;
            while (left > 0) {
                int n = read(buffer, 0, (int) Math.min(buffer.length, left));
                if (n < 0) break;
                out.write(buffer, 0, n);
                left -= n;
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
