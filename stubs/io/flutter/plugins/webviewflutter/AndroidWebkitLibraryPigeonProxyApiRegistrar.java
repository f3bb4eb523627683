// Stand-in for webview_flutter's pigeon registrar: the messenger, the instance manager and the codec its channels use.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonProxyApiRegistrar {
    public io.flutter.plugin.common.BinaryMessenger binaryMessenger;
    public AndroidWebkitLibraryPigeonInstanceManager instanceManager;
    public Object codec;

    public Object getCodec() {
        return codec;
    }

    /** Logs an error that a pigeon callback reported. */
    public static void logError(Throwable exception) {
        android.util.Log.e("PigeonProxyApiRegistrar", exception.toString(), exception);
    }
}
