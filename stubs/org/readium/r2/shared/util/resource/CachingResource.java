// Stand-in for Readium's CachingResource: the resource read through a CachingReadable (app.resource.ProtoMessage),
// as PublicationContainer's caching kind wraps it.
package org.readium.r2.shared.util.resource;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.util.AbsoluteUrl;

public final class CachingResource extends app.resource.ProtoMessage implements Resource {
    private final Resource resource;

    public CachingResource(Resource resource) {
        super(resource);
        this.resource = resource;
    }

    @Override
    public AbsoluteUrl getSourceUrl() {
        return resource.getSourceUrl();
    }

    @Override
    public Object properties(Continuation continuation) {
        return resource.properties(continuation);
    }
}
