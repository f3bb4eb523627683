// Stand-in for an unidentified group node: a node made of child nodes.
package impl;

import java.util.List;

public final class GroupNode implements Node {
    public final List<Node> children;

    public GroupNode(List<Node> children) {
        this.children = children;
    }
}
