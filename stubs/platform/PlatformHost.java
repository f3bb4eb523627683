// Stand-in for Flutter's PlatformPlugin in its host role: the activity, the fragment delegate, system chrome.
package platform;

import n.h1_2;

public abstract class PlatformHost {
    /** The host activity. */
    public Object activity;
    /** The host's fragment, when it is a FlutterFragment; else null. */
    public Object delegate;
    /** The PlatformChannel the plugin reports system-UI changes on. */
    public Object channel;

    public abstract void restoreSystemUiOverlays();

    public abstract void setSystemChromeStyle(h1_2 style);
}
