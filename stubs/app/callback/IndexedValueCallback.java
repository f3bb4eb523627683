// Stand-in for a library callback that receives a value with an index (CallbackRunnable kind 5).
package app.callback;

import java.io.Serializable;

public interface IndexedValueCallback {
    void onValue(int index, Serializable value);
}
