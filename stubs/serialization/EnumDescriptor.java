// Stand-in for kotlinx-serialization's EnumDescriptor: a generated descriptor sized for its constants.
package serialization;

public class EnumDescriptor extends GeneratedDescriptor {
    public final int elementsCount;

    public EnumDescriptor(String serialName, int elementsCount) {
        super(serialName);
        this.elementsCount = elementsCount;
    }
}
