// Stand-in for Guava's MoreObjects.ToStringHelper: "ClassName{value, value}" from a chain of ValueNodes.
package app.codec;

import app.util.ValueNode;

public final class StringHelper {
    public final String className;
    public final ValueNode head = new ValueNode(0, false);
    public ValueNode tail = head;

    public StringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueNode node = head.next; node != null; node = node.next) {
            // Arrays print by identity here, where Guava expands them with Arrays.deepToString.
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
