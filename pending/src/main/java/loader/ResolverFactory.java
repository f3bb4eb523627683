package loader;

import resolver.Resolver;

import android.content.Context;

public interface ResolverFactory {
    /**
     * Builds a Resolver from a Context, a name and an IdentifierResolver.
     */
    Resolver createResolver(Context context, String name, IdentifierResolver identifierResolver);
}
