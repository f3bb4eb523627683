// Stand-in for Readium's MediaType constants as the PDF positions code reads them.
package media;

import org.readium.r2.shared.util.mediatype.MediaType;

public final class FileType {
    public static final MediaType PDF = new MediaType("application/pdf");

    private FileType() {
    }
}
