// Stand-in for GMS DynamiteModule's version lookups: the local module version, and the remote one from Play services.
package resources;

import android.content.Context;

public final class ResourceLoader {
    /** The MODULE_VERSION of the module's bundled descriptor class, or 0 when it is not bundled. */
    public static int getResourceId(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            // Skips DynamiteModule.getLocalVersion's MODULE_ID check, which returns 0 on a
            // mismatch.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** Google Play services is not installed on this host, so no remote module version is found. */
    public static int resolveResourceId(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
