// Stand-in for Readium's FileResource: a file on disk read whole or in ranges.
package V8;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.data.ReadError;

public final class f_2 implements U8.r_2 {
    private final File file;

    public f_2(File file) {
        this.file = file;
    }

    @Override
    public AbsoluteUrl getSourceUrl() {
        return new AbsoluteUrl(android.net.Uri.fromFile(file));
    }

    @Override
    public Object properties(Continuation continuation) {
        return new Try.Success<>(Collections.<String, Object>emptyMap());
    }

    @Override
    public Object length(Continuation continuation) {
        return new Try.Success<>(file.length());
    }

    @Override
    public Object read(LongRange range, Continuation continuation) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long start = range == null ? 0 : Math.max(0, Math.min(range.getFirst(), in.length()));
            long end = range == null ? in.length() : Math.max(start, Math.min(range.getLast() + 1, in.length()));
            byte[] bytes = new byte[(int) (end - start)];
            in.seek(start);
            in.readFully(bytes);
            return new Try.Success<>(bytes);
        } catch (IOException e) {
            String message = "Cannot read " + file + ": " + e;
            return new Try.Failure<>(new ReadError() {
                @Override
                public String getMessage() {
                    return message;
                }

                @Override
                public org.readium.r2.shared.util.Error getCause() {
                    return null;
                }
            });
        }
    }

    @Override
    public void close() {
    }
}
