/*
 * Static wrappers over platform calls that build a delegate-last class loader for a dex path and
 * show a safe-browsing interstitial.
 */
package loader;

import android.webkit.SafeBrowsingResponse;

import dalvik.system.DelegateLastClassLoader;

public abstract class LoaderCompat {
    // Intentionally does nothing.
    public static void prepare() {
    }

    public static DelegateLastClassLoader createDelegateLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showInterstitialPage(SafeBrowsingResponse response) {
        // Passing true lets the interstitial offer the user the option to report the page.
        response.showInterstitial(true);
    }
}
