// Stand-in for Readium's Resource (a Readable entry of a container) under the name PublicationContainer uses.
package U8;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.resource.Resource;

public interface r_2 extends Resource {
    /** The resource as an r_2: itself when it is one, else a view that forwards every call; null for null. */
    static r_2 of(Resource resource) {
        if (resource == null || resource instanceof r_2) return (r_2) resource;
        return new r_2() {
            @Override
            public AbsoluteUrl getSourceUrl() {
                return resource.getSourceUrl();
            }

            @Override
            public Object properties(Continuation continuation) {
                return resource.properties(continuation);
            }

            @Override
            public Object length(Continuation continuation) {
                return resource.length(continuation);
            }

            @Override
            public Object read(LongRange range, Continuation continuation) {
                return resource.read(range, continuation);
            }

            @Override
            public void close() {
                resource.close();
            }
        };
    }
}
