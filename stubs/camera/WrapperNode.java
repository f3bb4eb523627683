// Stand-in for an unidentified wrapper node: a node that carries an already flattened item.
package camera;

import impl.Node;

public final class WrapperNode implements Node {
    public final Object wrapped;

    public WrapperNode(Object wrapped) {
        this.wrapped = wrapped;
    }
}
