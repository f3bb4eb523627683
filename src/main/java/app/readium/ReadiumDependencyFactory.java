/*
 * Produces the plugin's Readium services on demand as a no-argument function, and the kind fixed
 * at construction decides which object invoke returns. Kind 0 yields an AssetRetriever built on
 * the plugin's content resolver and HTTP client. Any other kind yields a PublicationOpener whose
 * parser draws on the plugin's lazily held AssetRetriever, so that retriever is obtained first.
 */
package app.readium;

import android.content.ContentResolver;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.readium.adapter.pdfium.document.PdfiumDocumentFactory;
import org.readium.r2.shared.util.asset.AssetRetriever;
import org.readium.r2.streamer.PublicationOpener;
import org.readium.r2.streamer.parser.DefaultPublicationParser;

/** Builds one of the plugin's dependencies; the kind selects which one. */
public final class ReadiumDependencyFactory implements Function0 {
    /**
     * Only 0 is special-cased; every other value builds the opener.
     */
    public final int kind;
    public final ReadiumPlugin plugin;

    public ReadiumDependencyFactory(ReadiumPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ContentResolver contentResolver = plugin.context.getContentResolver();
                // A null resolver fails here rather than later inside AssetRetriever.
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                return new AssetRetriever(contentResolver, plugin.httpClient);
            }
            default: {
                Context appContext = plugin.context;
                // Reading the lazy value here means an opener built first still brings the
                // retriever it needs into being.
                AssetRetriever assetRetriever = (AssetRetriever) plugin.assetRetrieverLazy.getValue();
                return new PublicationOpener(new DefaultPublicationParser(appContext, plugin.httpClient, assetRetriever, new PdfiumDocumentFactory(appContext)));
            }
        }
    }
}
