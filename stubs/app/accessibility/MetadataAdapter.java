// Stand-in for the adapter function Readium's EPUB metadata consumer takes: entries -> (value, entries left).
package app.accessibility;

import java.util.List;

import kotlin.Pair;

public interface MetadataAdapter {
    Pair mapMetadata(List list);
}
