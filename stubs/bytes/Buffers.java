// Stand-in for okio's Okio.buffer(Source).
package bytes;

public final class Buffers {
    private Buffers() {
    }

    public static ByteSource buffered(okio.Source source) {
        return new ByteSource(okio.Okio.buffer(source));
    }
}
