// Stand-in for the factory of the manifest filter the accessibility service reads through.
package app.codec;

public final class ManifestFilterFactory {
    private ManifestFilterFactory() {
    }

    public static Object create(Object source) {
        return source;
    }
}
