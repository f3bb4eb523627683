// Stand-in for MediaBrowserServiceCompat: its connections by the browser's binder.
package app.service;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class BrowserService {
    public final Map<IBinder, ConnectionRecord> connections = new HashMap<>();
}
