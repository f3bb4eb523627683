/*
 * Resource whose content is obtained by suspending calls: fetch, and writeTo, which takes a
 * LongRange; both complete through a continuation.
 */
package app.resource;

import util.Resource;

public interface ResourceSource extends Resource, U8.SuspendResource {

    public Object fetch(kotlin.coroutines.Continuation $completion);

    public Object writeTo(kotlin.ranges.LongRange output, kotlin.coroutines.Continuation $completion);

}
