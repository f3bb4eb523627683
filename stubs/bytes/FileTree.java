// Stand-in for okio's FileSystem as the class-path file system uses it: opens a read-only handle on a local file.
package bytes;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileTree {
    public Handle openReadOnly(FilePath path) throws IOException {
        return new Handle(new RandomAccessFile(path.path, "r"));
    }

    /** Stand-in for okio's FileHandle: size, a source at an offset, close. */
    public static final class Handle implements Closeable {
        private final RandomAccessFile file;

        public Handle(RandomAccessFile file) {
            this.file = file;
        }

        public long size() throws IOException {
            return file.length();
        }

        public okio.Source sourceAt(long offset) throws IOException {
            // Sources share this one file pointer, whereas each source of okio's FileHandle keeps
            // its own position.
            file.seek(offset);
            return okio.Okio.source(new java.io.FileInputStream(file.getFD()) {
                @Override
                public void close() {
                }
            });
        }

        @Override
        public void close() throws IOException {
            file.close();
        }
    }
}
