// Stand-in for Readium's DefaultPublicationParser under the name ReadiumDependencyFactory uses.
package services;

import android.content.Context;

import org.readium.r2.shared.util.asset.AssetRetriever;

public class ContentServices extends org.readium.r2.streamer.parser.DefaultPublicationParser {
    public ContentServices(Context context, Object httpClient, AssetRetriever assetRetriever, Object pdfFactory) {
        super(context, httpClient, assetRetriever, pdfFactory);
    }
}
