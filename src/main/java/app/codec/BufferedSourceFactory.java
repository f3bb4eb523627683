package app.codec;

import app.reader.webview.ChunkMapper;
import app.resource.ChunkInputStream;
import app.source.StatefulSource;

public abstract class BufferedSourceFactory {
    /**
     * Each call builds its own ChunkMapper, so returned streams never share one.
     */
    public static ChunkInputStream createBufferedSource(StatefulSource statefulSource) {
        ChunkMapper mapper = new ChunkMapper(10);
        return new ChunkInputStream(statefulSource, mapper);
    }
}
