// Stand-in for androidx.concurrent's ResolvableFuture as the completer's cancellation future: this code only creates it.
package futures;

public final class Store {
}
