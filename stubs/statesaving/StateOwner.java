// Stand-in for a lifecycle owner whose lifecycle gets an observer (addObserver).
package statesaving;

public class StateOwner {
    public final Registry lifecycle = new Registry();

    public Registry getLifecycle() {
        return lifecycle;
    }

    public static final class Registry {
        public final java.util.List<Object> observers = new java.util.ArrayList<>();

        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }
}
