// Stand-in for Readium's Asset (a retrieved file and its format; a ZIP is a ContainerAsset whose container, Readium's
// FileZipContainer = app.readium.PublicationContainer kind 3, reads the archive's entries).
package org.readium.r2.shared.util.asset;

import java.io.File;

import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.mediatype.MediaType;
import org.readium.r2.shared.util.resource.Resource;

public class Asset implements org.readium.r2.shared.util.Closeable {
    private final File file;
    private final MediaType format;
    private final Container<Resource> container;

    public Asset(File file, MediaType format, Container<Resource> container) {
        this.file = file;
        this.format = format;
        this.container = container;
    }

    public File getFile() {
        return file;
    }

    public MediaType getFormat() {
        return format;
    }

    /** The archive's entries for a ZIP asset, null for a single resource. */
    public Container<Resource> getContainer() {
        return container;
    }

    @Override
    public void close() {
        if (container != null) container.close();
    }
}
