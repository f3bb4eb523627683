// Stand-in for CameraX's FutureChain: holds the completer attached to it.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ChainFuture {
    public CallbackToFutureAdapter.Completer completer;
}
