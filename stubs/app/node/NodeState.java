// Stand-in for the state a Node receives (CallbackRunnable kind 7).
package app.node;

public class NodeState {
}
