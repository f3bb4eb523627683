// Stand-in for an unidentified flattened leaf: wraps one plain node.
package camera;

import impl.Node;

public final class LeafNode {
    public final Node node;

    public LeafNode(Node node) {
        this.node = node;
    }
}
