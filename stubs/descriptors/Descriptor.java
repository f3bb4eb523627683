// Stand-in for kotlinx-serialization's SerialDescriptor as built by buildSerialDescriptor.
package descriptors;

public class Descriptor extends SerialDescriptor {
    public Descriptor(String serialName) {
        super(serialName);
    }
}
