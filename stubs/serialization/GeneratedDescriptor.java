// Stand-in for kotlinx-serialization's PluginGeneratedSerialDescriptor: a name and its element names.
package serialization;

import java.util.ArrayList;
import java.util.List;

public class GeneratedDescriptor extends descriptors.Descriptor {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public GeneratedDescriptor(String serialName) {
        super(serialName);
    }

    /** The descriptors of the serialized class's type parameters (none unless set). */
    public List<Object> typeParameters = new ArrayList<>();

    public List<Object> getTypeParameters() {
        return typeParameters;
    }

    public void addElement(String name, boolean isOptional) {
        elementNames.add(name);
        optional.add(isOptional);
    }
}
