package io.stream;
import okio.Buffer; import okio.DeflaterSink; import okio.RealBufferedSink; import okio.Segment; import okio.Sink; import okio.Timeout;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Writes the gzip header in the constructor, the deflated body through deflaterSink, and the CRC32
 * and input-length trailer on close.
 */
public final class GzipSink implements Sink {
    public final RealBufferedSink bufferedSink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;
    public boolean closed;

    public GzipSink(Sink sink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");

        bufferedSink = new RealBufferedSink(sink);
        // nowrap true produces raw deflate with no zlib wrapper, because gzip supplies its own
        // header and trailer.
        deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflaterSink = new DeflaterSink(bufferedSink, deflater);
        crc = new CRC32();

        // Write the gzip header.
        final Buffer buffer = bufferedSink.bufferField;
        buffer.writeShort(8075); // Magic number 0x1f8b
        buffer.writeByte(Deflater.DEFLATED);
        buffer.writeByte(0); // FLG
        buffer.writeInt(0); // MTIME
        buffer.writeByte(0); // XFL
        buffer.writeByte(0); // OS
    }

    @Override
    public void close() {
        // Deflater.end() is called after Deflater.finish(), and bufferedSink is closed even if
        // an earlier step fails. The first failure is rethrown at the end.
        Deflater deflater = this.deflater;
        RealBufferedSink bufferedSink = this.bufferedSink;
        Throwable thrown = null;
        // A second close does nothing. closed is set even after a failure, so this cleanup runs
        // only once.
        if (closed) return;
        int totalBytesRead;
        try {
            DeflaterSink deflaterSink = this.deflaterSink;
            // Finish first so the final deflate emits all remaining compressed data before the
            // trailer is written.
            deflater.finish();
            deflaterSink.finishDeflate$okio();

            // The gzip trailer is little endian. The CRC covers the uncompressed bytes collected
            // in write.
            int crcValue = (int) this.crc.getValue();
            if (bufferedSink.closed) throw new IllegalStateException("closed");
            bufferedSink.bufferField.writeInt(Integer.reverseBytes(crcValue));
            bufferedSink.emitCompleteSegments();

            // Write a little endian int of the uncompressed data length.
            totalBytesRead = (int) deflater.getBytesRead();
            if (bufferedSink.closed) throw new IllegalStateException("closed");
            bufferedSink.bufferField.writeInt(Integer.reverseBytes(totalBytesRead));
            bufferedSink.emitCompleteSegments();
            thrown = null;
        } catch (Throwable e) {
            thrown = e;
        }
        // end() still runs when finishing failed, and bufferedSink is closed after it.
        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        try {
            bufferedSink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        closed = true;

        if (thrown != null) throw rethrow(thrown);
    }

    @Override
    public void flush() throws IOException {
        deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return bufferedSink.sink.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");

        // Negative counts are rejected. A zero count writes nothing and leaves the checksum
        // untouched.
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (byteCount == 0L) {
            return;
        } else {
            Segment segment = source.head;
            kotlin.jvm.internal.Intrinsics.checkNotNull(segment);

            // Update the checksum with the bytes about to be written.
            long length = byteCount;
            // The checksum must be updated before deflaterSink.write consumes these bytes from
            // source. This loop only walks the segments, taking at most the rest of each one.
            while (length > 0L) {
                int bytes = (int) Math.min(length, segment.limit - segment.pos);
                crc.update(segment.data, segment.pos, bytes);
                length -= bytes;
                segment = segment.next;
                kotlin.jvm.internal.Intrinsics.checkNotNull(segment);
            }

            deflaterSink.write(source, byteCount);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
