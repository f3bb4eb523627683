// Stand-in for a library node that receives values and states by index (CallbackRunnable kinds 6 and 7).
package app.node;

import app.util.NodeValue;

public interface Node {
    void onValue(int index, NodeValue value);

    void onState(int index, NodeState state);
}
