// Stand-in for the value a Node receives (CallbackRunnable kind 6).
package app.util;

public class NodeValue {
}
