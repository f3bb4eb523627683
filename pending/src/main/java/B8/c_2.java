// Stand-in for the fragment-creator lambda of Readium's PdfNavigatorFactory.createFragmentFactory (obfuscated B8.c_2, kind 0).
package B8;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.Locator;

public final class c_2 implements Function0<i> {
    private final B4.c_2 factory;
    private final Locator initialLocator;
    private final q8.g_2 initialPreferences;
    private final int kind;

    public c_2(B4.c_2 factory, Locator initialLocator, q8.g_2 initialPreferences, int kind) {
        this.factory = factory;
        this.initialLocator = initialLocator;
        this.initialPreferences = initialPreferences;
        this.kind = kind;
    }

    @Override
    public i invoke() {
        return new i(factory.publication, initialLocator, initialPreferences);
    }
}
