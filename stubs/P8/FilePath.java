// Stand-in for Readium's AbsoluteUrl under the name these files use: every AbsoluteUrl is one.
package P8;

public interface FilePath {
    /** The file of a file: url, else null (AbsoluteUrl.toFile). */
    default java.io.File toFile() {
        android.net.Uri uri = ((org.readium.r2.shared.util.Url) this).getUri();
        return "file".equals(uri.getScheme()) && uri.getPath() != null ? new java.io.File(uri.getPath()) : null;
    }
}
