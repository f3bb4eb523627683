// Stand-in for okio's ZipFileSystem: a zip file's entries, indexed by path.
package bytes;

import java.util.Map;

public final class ZipFileTree {
    public final FilePath zipPath;
    public final FileTree fileTree;
    public final Map<FilePath, zip.ZipRecord> entries;

    public ZipFileTree(FilePath zipPath, FileTree fileTree, Map<FilePath, zip.ZipRecord> entries) {
        this.zipPath = zipPath;
        this.fileTree = fileTree;
        this.entries = entries;
    }
}
