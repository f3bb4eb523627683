// Stand-in for small helpers: toPath (okio's File.toOkioPath) and a varargs log call.
package support;

import java.io.File;

public final class Tools {
    private Tools() {
    }

    public static bytes.FilePath toPath(File file) {
        return new bytes.FilePath(file.getPath());
    }

    public static void log(Object[] args) {
        android.util.Log.w("Positions", java.util.Arrays.toString(args));
    }
}
