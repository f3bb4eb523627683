// Stand-in for Guava's ListenableFuture as a plain future of an object.
package app.codec;

import java.util.concurrent.Future;

public interface BaseFuture extends Future<Object> {
}
