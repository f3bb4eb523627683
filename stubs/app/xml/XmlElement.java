// Stand-in for Readium's XML ElementNode: name, namespace, attributes and child nodes (elements or text strings).
package app.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XmlElement {
    public final String name;
    public final String namespace;
    /** Attribute values by namespace ("" for none), then by local name. */
    private final Map<String, Map<String, String>> attributes;
    /** XmlElement children and String text nodes, in document order. */
    private final List<Object> nodes;

    public XmlElement(String name, String namespace, Map<String, Map<String, String>> attributes, List<Object> nodes) {
        this.name = name;
        this.namespace = namespace;
        this.attributes = attributes;
        this.nodes = nodes;
    }

    /** The child elements. */
    public List<XmlElement> getChildren() {
        ArrayList<XmlElement> children = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof XmlElement) children.add((XmlElement) node);
        }
        return children;
    }

    /** The child elements with this local name and namespace. */
    public ArrayList<XmlElement> getChildren(String name, String namespace) {
        ArrayList<XmlElement> children = new ArrayList<>();
        for (XmlElement child : getChildren()) {
            if (child.name.equals(name) && namespace.equals(child.namespace)) children.add(child);
        }
        return children;
    }

    public ArrayList<XmlElement> getChildrenNamed(String name, String namespace) {
        return getChildren(name, namespace);
    }

    /** The text of this element and its descendants, concatenated. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Object node : nodes) {
            text.append(node instanceof XmlElement ? ((XmlElement) node).getText() : (String) node);
        }
        return text.toString();
    }

    /** The value of the attribute without namespace. */
    public String getAttribute(String name) {
        return getAttributeNs(name, "");
    }

    public String getAttributeNs(String name, String namespace) {
        Map<String, String> values = attributes.get(namespace);
        return values != null ? values.get(name) : null;
    }
}
