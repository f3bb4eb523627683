// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: one entry of a toString chain.
package app.util;

public final class ValueNode {
    public final int kind;
    public final boolean omit;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind, boolean omit) {
        this.kind = kind;
        this.omit = omit;
    }
}
