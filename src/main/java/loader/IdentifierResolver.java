/*
 * Declares lookups that map a string name to an integer resource identifier.
 */
package loader;

import android.content.Context;

public interface IdentifierResolver {
    int getResourceId(Context context, String name);

    int resolveResourceId(Context context, String name, boolean enabled);
}
