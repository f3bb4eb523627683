// Stand-in for a result callback: deliver hands over one value.
package app.session;

public interface ResultCallback {
    void deliver(Object value);
}
