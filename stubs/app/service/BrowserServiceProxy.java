// Stand-in for MediaBrowserServiceCompat's framework-service bridge: only the members this code uses.
package app.service;

import android.media.session.MediaSession;

public interface BrowserServiceProxy {
    void setSessionToken(MediaSession.Token token);
}
