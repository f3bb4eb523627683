// Stand-in for okio ResourceFileSystem's keepPath: class files are not served.
package support;

public final class PathFilters {
    private PathFilters() {
    }

    public static boolean accepts(bytes.FilePath path) {
        return !path.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
