// Stand-in for Guava's FutureCallback as the adapter implements it: onSuccess only.
package actions;

public interface ActionListener {
    void onSuccess(Object value);
}
