// Stand-in for FontsContractCompat's callback holder: the callback a typeface is delivered to.
package app.service;

public final class Listener {
    public final Object callback;

    public Listener(Object callback) {
        this.callback = callback;
    }
}
