// Stand-in for CameraX's QuirkSettingsHolder (ServiceRegistry.INSTANCE.entries.register = observe(executor, observer)).
package app.service;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final Entries entries = new Entries();

    public static final class Entries {
        public final List<Object> observers = new ArrayList<>();

        /**
         * The executor is ignored and the observer only stored; CameraX calls observers on it.
         */
        public void register(Executor executor, Object observer) {
            observers.add(observer);
        }
    }
}
