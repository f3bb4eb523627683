// Stand-in for Readium's AssetRetriever: opens a local file as an Asset (a ZIP archive as a container of its entries,
// opened through the archive opener, app.pipeline.CompositeStage).
package org.readium.r2.shared.util.asset;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

import app.pipeline.CompositeStage;
import app.pipeline.DataError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.DebugError;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.mediatype.MediaType;
import org.readium.r2.shared.util.resource.Resource;

public class AssetRetriever {
    private final ContentResolver contentResolver;
    private final Object httpClient;

    public AssetRetriever(ContentResolver contentResolver, Object httpClient) {
        this.contentResolver = contentResolver;
        this.httpClient = httpClient;
    }

    /** The file as an Asset: an EPUB or other ZIP file with its entries; any other readable file without a container. */
    public Try<Asset, Error> retrieve(File file) throws InterruptedException {
        if (!file.isFile() || !file.canRead()) {
            return new Try.Failure<>(new DebugError("Cannot read " + file, null));
        }
        String name = file.getName().toLowerCase(java.util.Locale.ROOT);
        // Readium's default archive opener (CompositeStage kind 1: its ZIP provider opens a local file directly).
        app.source.ResourceSource source = new app.source.ResourceSource(file, new AbsoluteUrl(Uri.fromFile(file)));
        Object opened = BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new CompositeStage(1).handleData(source, continuation));
        if (opened instanceof Try.Failure) {
            Object reason = ((Try.Failure<?, ?>) opened).getValue();
            Error error = reason instanceof DataError.Reading ? ((DataError.Reading) reason).getCause() : new DebugError("Not a ZIP archive: " + file, null);
            if (name.endsWith(".epub")) return new Try.Failure<>(error);
            // Readium sniffs the content to recognise formats such as PDF or audio. Here a file
            // that is not a ZIP and not named .epub just gets application/octet-stream.
            return new Try.Success<>(new Asset(file, new MediaType("application/octet-stream"), null));
        }
        Container<Resource> zip = ((ContainerAsset) ((Try.Success<?, ?>) opened).getValue()).getContainer();
        MediaType format = zip.get(Url.of("META-INF/container.xml")) != null
                ? new MediaType("application/epub+zip") : new MediaType("application/zip");
        // Readium's FileZipContainer (PublicationContainer kind 3); closing the publication closes it.
        return new Try.Success<>(new Asset(file, format, zip));
    }
}
