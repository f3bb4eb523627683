// Stand-in for kotlinx-serialization's PrimitiveSerialDescriptor (a STRING primitive here).
package serialbase;

import descriptors.SerialDescriptor;

public final class PrimitiveDescriptor extends SerialDescriptor {
    public PrimitiveDescriptor(String serialName) {
        super(serialName);
    }
}
