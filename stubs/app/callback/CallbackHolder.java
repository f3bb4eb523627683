// Stand-in for a library holder of one callback, as the merged CallbackRunnable (kind 5) reads it.
package app.callback;

public class CallbackHolder {
    public Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
