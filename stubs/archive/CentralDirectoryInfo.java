// Stand-in for okio's EocdRecord: entry count, central directory offset, comment length.
package archive;

public final class CentralDirectoryInfo {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public CentralDirectoryInfo(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }

    public long getEntryCount() {
        return entryCount;
    }

    public long getCentralDirectoryOffset() {
        return centralDirectoryOffset;
    }
}
