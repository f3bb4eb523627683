// Stand-in for Readium's Readable: data read in ranges. length() and read(range) are suspend functions
// (JVM form: the Continuation last; Kotlin sees them as suspend) returning Try<Long, ReadError> and Try<byte[], ReadError>.
package org.readium.r2.shared.util.data;

import kotlin.coroutines.Continuation;
import kotlin.ranges.LongRange;

import org.readium.r2.shared.util.Closeable;
import org.readium.r2.shared.util.Try;

public interface Readable extends Closeable {
    Object length(Continuation<? super Try<Long, ReadError>> continuation);

    /** A null range reads everything. */
    Object read(LongRange range, Continuation<? super Try<byte[], ReadError>> continuation);
}
