// Stand-in for an R8-merged lifecycle observer (owner, kind) registered by a state owner.
package statesaving;

public final class StateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final StateOwner owner;
    public final int kind;

    public StateObserver(StateOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
