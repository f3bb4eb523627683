// Stand-in for Readium's AssetRetriever: opens a local file as an Asset (a ZIP archive as a container of its entries).
package org.readium.r2.shared.util.asset;

import android.content.ContentResolver;

import java.io.File;
import java.util.zip.ZipFile;

import org.readium.r2.shared.util.DebugError;
import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.ThrowableError;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.mediatype.MediaType;

public class AssetRetriever {
    private final ContentResolver contentResolver;
    private final Object httpClient;

    public AssetRetriever(ContentResolver contentResolver, Object httpClient) {
        this.contentResolver = contentResolver;
        this.httpClient = httpClient;
    }

    /** The file as an Asset: an EPUB or other ZIP file with its entries; any other readable file without a container. */
    public Try<Asset, Error> retrieve(File file) {
        if (!file.isFile() || !file.canRead()) {
            return new Try.Failure<>(new DebugError("Cannot read " + file, null));
        }
        String name = file.getName().toLowerCase(java.util.Locale.ROOT);
        ZipFile zip;
        try {
            zip = new ZipFile(file);
        } catch (Exception e) {
            if (name.endsWith(".epub")) return new Try.Failure<>(new ThrowableError<>(e));
            return new Try.Success<>(new Asset(file, new MediaType("application/octet-stream"), null));
        }
        MediaType format = zip.getEntry("META-INF/container.xml") != null
                ? new MediaType("application/epub+zip") : new MediaType("application/zip");
        // Readium's FileZipContainer (PublicationContainer kind 3); closing the publication closes it.
        return new Try.Success<>(new Asset(file, format, new app.readium.PublicationContainer(zip, file)));
    }
}
