// Stand-in for okio's ResourceFileSystem: the class loader whose roots it serves and the system file tree.
package zip;

public class ClasspathFileTree {
    public static final bytes.FilePath ROOT = new bytes.FilePath("/");
    public final ClassLoader classLoader;
    public final bytes.FileTree fileTree;

    public ClasspathFileTree(ClassLoader classLoader, bytes.FileTree fileTree) {
        this.classLoader = classLoader;
        this.fileTree = fileTree;
    }
}
