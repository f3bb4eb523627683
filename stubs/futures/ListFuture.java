// Stand-in for CameraX's ListFuture: holds the completer attached to it.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ListFuture {
    public CallbackToFutureAdapter.Completer completer;
}
