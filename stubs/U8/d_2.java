// Stand-in for Readium's CachingReadable: reads its resource once in full and answers later reads (whole or ranges) from those bytes.
package U8;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Try;

public final class d_2 implements r_2 {
    private final r_2 resource;
    private Object cached;

    public d_2(r_2 resource) {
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

    @Override
    public Object length(Continuation continuation) {
        return resource.length(continuation);
    }

    /** The resource's read of everything is kept when it succeeds; a range is cut from it. */
    @Override
    public synchronized Object read(LongRange range, Continuation continuation) {
        if (cached == null) {
            Object all = resource.read(null, continuation);
            if (!(all instanceof Try.Success)) return all;
            cached = all;
        }
        if (range == null) return cached;
        return new Try.Success<>(app.resource.ProtoMessage.slice((byte[]) ((Try.Success) cached).getValue(), range));
    }

    @Override
    public void close() {
        cached = null;
    }
}
