// Stand-in for a CameraX holder (obfuscated H.j): the dual surface processor node it holds (b).
package H;

public class j {
    public Object b;
    // webview_flutter's pigeon registrar also goes by this name: b = messenger, c = instance manager, l() = codec.
    public Object c;
    public Object codec;

    public Object l() {
        return codec;
    }

    /** Logs an error that a pigeon callback reported. */
    public static void y(Throwable th) {
        android.util.Log.e("PigeonProxyApiRegistrar", th.toString(), th);
    }
}
