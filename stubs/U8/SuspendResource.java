// Stand-in for Readium's Readable under the name these files use: fetch is length(), writeTo(range) is read(range).
package U8;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.data.Readable;

public interface SuspendResource extends Readable, util.Resource {
    Object fetch(Continuation continuation);

    Object writeTo(LongRange range, Continuation continuation);

    @Override
    default Object length(Continuation continuation) {
        return fetch(continuation);
    }

    @Override
    default Object read(LongRange range, Continuation continuation) {
        return writeTo(range, continuation);
    }
}
