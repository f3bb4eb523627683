// Stand-in for Readium's AssetRetriever under the name ReadiumDependencyFactory uses.
package content;

import android.content.ContentResolver;

public class ContentSource extends org.readium.r2.shared.util.asset.AssetRetriever {
    public ContentSource(ContentResolver contentResolver, Object httpClient) {
        super(contentResolver, httpClient);
    }
}
