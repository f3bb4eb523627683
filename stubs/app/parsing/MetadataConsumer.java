// Stand-in for Readium's EPUB metadata consumer: each adapter takes what it reads and leaves the rest.
package app.parsing;

import java.util.List;

import kotlin.Pair;

import app.accessibility.MetadataAdapter;

public final class MetadataConsumer {
    public List remaining;

    public MetadataConsumer(List items) {
        this.remaining = items;
    }

    public Object consume(MetadataAdapter adapter) {
        Pair result = adapter.mapMetadata(remaining);
        remaining = (List) result.getSecond();
        return result.getFirst();
    }
}
