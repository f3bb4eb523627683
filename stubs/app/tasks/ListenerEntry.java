// Stand-in for GMS tasks' listener entry: a task listener with the lock it runs under.
package app.tasks;

public final class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
