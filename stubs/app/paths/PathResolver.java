// Stand-in for Flutter's asset path lookup (FlutterLoader.getLookupKeyForAsset): flutter_assets/<path>.
package app.paths;

import java.io.File;

public class PathResolver {
    public String resolve(String path) {
        return "flutter_assets" + File.separator + path;
    }
}
