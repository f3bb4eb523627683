// Stand-in for Readium's PdfiumEngineProvider: holds its defaults. ChannelHandler kind 2 (PdfNavigatorFactory) takes it.
package org.readium.adapter.pdfium.navigator;

public final class PdfiumEngineProvider {
    public final PdfiumDefaults defaults;

    public PdfiumEngineProvider(PdfiumDefaults defaults) {
        this.defaults = defaults;
    }
}
