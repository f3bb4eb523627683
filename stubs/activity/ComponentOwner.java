// Stand-in for a lifecycle-owning component (an androidx LifecycleOwner): only the members this code uses.
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentOwner extends LifecycleOwner {
}
