// Stand-in for the observer that ties a Callback2 to its owner's lifecycle: passes each event on, and removes itself when the owner is destroyed.
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final Callback2 callback;
    public final ComponentOwner owner;
    public final int kind;

    public LifecycleObserver(Callback2 callback, ComponentOwner owner, int kind) {
        this.callback = callback;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        callback.onEvent(owner, event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
