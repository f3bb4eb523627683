// Stand-in for okio's ZipEntry: its canonical path and local header offset.
package zip;

public final class ZipRecord {
    public final bytes.FilePath canonicalPath;
    public final boolean isDirectory;
    public final long offset;

    public ZipRecord(bytes.FilePath canonicalPath, boolean isDirectory, long offset) {
        this.canonicalPath = canonicalPath;
        this.isDirectory = isDirectory;
        this.offset = offset;
    }

    public bytes.FilePath getCanonicalPath() {
        return canonicalPath;
    }

    public long getOffset() {
        return offset;
    }
}
