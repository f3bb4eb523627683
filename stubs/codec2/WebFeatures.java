// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported.
package codec2;

public final class WebFeatures {
    private WebFeatures() {
    }

    public static boolean isSupported(String feature) {
        return androidx.webkit.WebViewFeature.isFeatureSupported(feature);
    }
}
