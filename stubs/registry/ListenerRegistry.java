// Stand-in for a registry holding one results listener: only the members this code uses.
package registry;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ResultsListener listener;

    public ListenerRegistry(ResultsListener listener) {
        this.listener = listener;
    }

    public interface ResultsListener {
        void onResults(ArrayList results);
    }
}
