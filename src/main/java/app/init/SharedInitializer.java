package app.init;

import app.stream.PluginHandler;

import app.gateway.Options;

import app.service.ServiceRegistry;

import app.codec.KeyFactory;

import app.plugin.MultiChannelHandler;

public abstract class SharedInitializer {
    public static volatile MultiChannelHandler sharedConfig;

    static {
        // Runs once, when the class is first initialized.
        ServiceRegistry.INSTANCE.entries.register(KeyFactory.create(),
                new PluginHandler(new Options(4), 15));
    }

    /** Calling this loads the class, so the static block above has run. */
    public static void ensureInitialized() {
    }

}
