// Stand-in for a callback tied to a component's lifecycle: it hears each lifecycle event.
package activity;

import androidx.lifecycle.Lifecycle;

public interface Callback2 {
    void onEvent(ComponentOwner owner, Lifecycle.Event event);
}
