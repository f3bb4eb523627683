/*
 * Builds a ResolutionResult for a name from a context and an IdentifierResolver.
 */
package loader;

import app.resolution.ResolutionResult;

import android.content.Context;

public interface ResolverFactory {
    ResolutionResult createResolver(Context context, String name, IdentifierResolver identifierResolver);
}
