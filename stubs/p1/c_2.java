// Stand-in for Readium's PdfiumEngineProvider (obfuscated p1.c_2): holds its defaults. ChannelHandler kind 2 (PdfNavigatorFactory) takes it.
package p1;

public final class c_2 {
    public final q8.a_2 defaults;

    public c_2(q8.a_2 defaults) {
        this.defaults = defaults;
    }
}
