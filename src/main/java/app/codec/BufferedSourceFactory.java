/*
 * Wraps a StatefulSource in a ChunkInputStream, paired with a new ChunkMapper built with the
 * argument 10.
 */
package app.codec;

import app.reader.webview.ChunkMapper;
import app.resource.ChunkInputStream;
import app.source.StatefulSource;

public abstract class BufferedSourceFactory {
    public static ChunkInputStream createBufferedSource(StatefulSource statefulSource) {
        return new ChunkInputStream(statefulSource, new ChunkMapper(10));
    }
}
