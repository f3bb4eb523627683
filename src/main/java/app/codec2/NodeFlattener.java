/*
 * Flattens a node tree depth-first into a list the caller supplies, keeping child order.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;

import camera.LeafNode;
import camera.WrapperNode;
import impl.GroupNode;
import impl.Node;

public abstract class NodeFlattener {
    /**
     * A GroupNode adds only its descendants. A WrapperNode adds its wrapped value as is, and any
     * other node is added as a LeafNode.
     */
    public static void flatten(Node node, ArrayList out) {
        if (node instanceof GroupNode) {
            Iterator<Node> it = ((GroupNode) node).children.iterator();
            while (it.hasNext()) {
                flatten(it.next(), out);
            }
            return;
        }
        if (!(node instanceof WrapperNode)) {
            out.add(new LeafNode(node));
        } else {
            out.add(((WrapperNode) node).wrapped);
        }
    }
}
