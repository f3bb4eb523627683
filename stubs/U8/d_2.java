// Stand-in name for Readium's CachingReadable (app.resource.ProtoMessage) over the resource PublicationContainer wraps.
package U8;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.util.AbsoluteUrl;

public final class d_2 extends app.resource.ProtoMessage implements r_2 {
    private final r_2 resource;

    public d_2(r_2 resource) {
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
