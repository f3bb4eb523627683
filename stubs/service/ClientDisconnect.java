// Stand-in for androidx.media's MediaBrowserServiceCompat disconnect task: the service's connections, keyed by binder.
package service;

import java.util.Map;

public class ClientDisconnect {
    public Service service;
    public Callbacks callbacks;

    public static class Service {
        public Map connections;
    }

    public static class Callbacks {
        public Object messenger;
    }
}
