// Stand-in for the fragment-creator lambda of Readium's PdfNavigatorFactory.createFragmentFactory (obfuscated B8.c_2, kind 0).
// The factory is ChannelHandler kind 2 (the merged class R8 made of PdfNavigatorFactory): target = publication.
package B8;

import app.platform.channel.ChannelHandler;

import kotlin.jvm.functions.Function0;

import org.readium.adapter.pdfium.navigator.PdfiumPreferences;
import org.readium.r2.navigator.pdf.PdfNavigatorFragment;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public final class c_2 implements Function0<PdfNavigatorFragment> {
    private final ChannelHandler factory;
    private final Locator initialLocator;
    private final PdfiumPreferences initialPreferences;
    private final int kind;

    public c_2(ChannelHandler factory, Locator initialLocator, PdfiumPreferences initialPreferences, int kind) {
        this.factory = factory;
        this.initialLocator = initialLocator;
        this.initialPreferences = initialPreferences;
        this.kind = kind;
    }

    @Override
    public PdfNavigatorFragment invoke() {
        return new PdfNavigatorFragment((Publication) factory.target, initialLocator, initialPreferences);
    }
}
