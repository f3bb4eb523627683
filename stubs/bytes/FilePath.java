// Stand-in for okio's Path as the class-path file system uses it: a normalised path string.
package bytes;

public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilePath && ((FilePath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
