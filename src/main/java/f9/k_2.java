package f9;

import java.util.zip.ZipEntry;

import app.melmerix.ZipLoader;
import app.readium.PublicationContainer;

/** FileZipContainer.Entry under the name PublicationContainer (kind 3) creates: the ZipLoader of one entry. */
public final class k_2 extends ZipLoader {
    public k_2(PublicationContainer container, P8.A_2 url, ZipEntry entry) {
        super(container, url, entry);
    }
}
